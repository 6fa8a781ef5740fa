/*
 * Gives code outside the package a public way to build the package-private RpcClient over a
 * HostStandIn and request a token.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

/** The start example's way in to the package-private RPC client and the Play services stand-in. */
public final class TokenExample {
    /**
     * Only static use is intended, so the class cannot be instantiated.
     */
    private TokenExample() {
    }

    public static Task<InstanceIdResult> requestToken(String instanceId, String sender) {
        return new RpcClient(new HostStandIn()).getToken(instanceId, sender);
    }
}
