/*
 * Sends token requests and deletions to a host through a MessageSender and turns the replies into
 * Tasks. send wraps a request Bundle in a Message whose replyTo Messenger posts to the main looper
 * and completes a TaskCompletionSource with the reply Bundle. getToken chains that Task through
 * continuations into a token string and then an IdTokenPair; deleteToken discards the reply.
 * tokenFromReply is the rule that turns a reply into a token or an IOException.
 */
package com.google.firebase.iid;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

/**
 * RPC client to the Play services host: each request Bundle goes out as a Message through the
 * MessageSender, and the host answers on the request's replyTo Messenger.
 */
final class RpcClient {
    /**
     * Whatever carries Messages to the host; a RemoteException from it fails the request.
     */
    private final MessageSender sender;

    RpcClient(MessageSender sender) {
        this.sender = sender;
    }

    @SuppressWarnings("unchecked")
    final Task<InstanceIdResult> getToken(String id, String authorizedEntity) {
        Continuation<Bundle, String> toToken = new BundleResultContinuation(this);
        // Three stages: the reply Bundle, then the token string, then an IdTokenPair;
        // getResult(IOException.class) rethrows an IOException from an earlier stage, so the final
        // Task fails with it.
        return send(request(id, authorizedEntity)).continueWith(toToken)
                .continueWith(task -> new IdTokenPair(id, task.getResult(IOException.class)));
    }

    @SuppressWarnings("unchecked")
    final Task<Void> deleteToken(String id, String authorizedEntity) {
        Bundle request = request(id, authorizedEntity);
        // The same request as getToken with a delete flag added.
        request.putBoolean("delete", true);
        Continuation<Bundle, Void> ignoreReply = new NullResultContinuation(this);
        return send(request).continueWith(ignoreReply);
    }

    private static Bundle request(String id, String authorizedEntity) {
        Bundle request = new Bundle();
        request.putString("id", id);
        request.putString("sender", authorizedEntity);
        return request;
    }

    private Task<Bundle> send(Bundle request) {
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        Message message = Message.obtain();
        message.setData(request);
        // The reply is handled on the main looper, so the Task completes only when that looper
        // runs; trySetResult leaves a second reply without effect.
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            source.trySetResult(reply.getData());
            return true;
        }));
        try {
            this.sender.send(message);
        } catch (RemoteException e) {
            // Wrapped as IOException so failures to send and error replies reach callers as one
            // type.
            source.setException(new IOException(e));
        }
        return source.getTask();
    }

    /**
     * Takes the token if present; otherwise the reply's error text becomes the IOException
     * message, or a fixed message if there is none. Example: a reply holding only error "X" throws
     * IOException("X").
     */
    static Object tokenFromReply(RpcClient owner, Bundle reply) throws IOException {
        String token = reply.getString("token");
        if (token == null) {
            String error = reply.getString("error");
            throw new IOException(error != null ? error : "no token in reply");
        }
        return token;
    }
}
