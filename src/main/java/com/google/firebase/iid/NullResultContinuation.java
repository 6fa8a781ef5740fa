/*
 * Continuation that never reads its task and always returns null, so the earlier task's result is
 * dropped from the chain.
 */
package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class NullResultContinuation implements Continuation {

    NullResultContinuation(RpcClient owner) {
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        return null;
    }
}
