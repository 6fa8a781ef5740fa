/*
 * Turns a finished task's Bundle reply into the value that RpcClient.tokenFromReply derives for
 * the owning client.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

final class BundleResultContinuation implements Continuation {
    private final RpcClient owner;

    BundleResultContinuation(RpcClient owner) {
        this.owner = owner;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        // If the task failed with an IOException, getResult rethrows it unchanged, so the chained
        // task fails before any token is read.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        return RpcClient.tokenFromReply(this.owner, bundle);
    }
}
