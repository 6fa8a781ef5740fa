/*
 * Immutable pair of an instance ID and its token, exposed through the InstanceIdResult getters.
 */
package com.google.firebase.iid;

final class IdTokenPair implements InstanceIdResult {
    private final String id;
    private final String token;

    IdTokenPair(String id, String token) {
        this.id = id;
        this.token = token;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getToken() {
        return this.token;
    }
}
