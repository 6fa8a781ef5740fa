/*
 * A stub that answers on the caller's thread, using a SHA-256 hash of id and sender as a fixed
 * token, not a token issued by a host; asBinder gives null.
 */
package com.google.firebase.iid;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Play services host, which can't be had here: answers each request Message on
 * its replyTo. A request without a sender gets {"error": "INVALID_SENDER"}; a delete request an
 * empty reply; a token request {"token": tokenFor(id, sender)}.
 */
final class HostStandIn implements MessageSender {

    static String tokenFor(String id, String sender) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((id + "\n" + sender).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void send(Message message) throws RemoteException {
        Bundle request = message.getData();
        String sender = request.getString("sender");
        Bundle reply = new Bundle();
        if (sender == null || sender.isEmpty()) {
            reply.putString("error", "INVALID_SENDER");
        } else if (!request.getBoolean("delete")) {
            reply.putString("token", tokenFor(request.getString("id"), sender));
        }
        Message answer = Message.obtain();
        answer.setData(reply);
        message.replyTo.send(answer);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
