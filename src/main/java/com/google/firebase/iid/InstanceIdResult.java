/*
 * The result type RpcClient.getToken completes with: the instance id that was asked about and the
 * token issued for it.
 */
package com.google.firebase.iid;

/**
 * An instance id with the token issued for it.
 */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
