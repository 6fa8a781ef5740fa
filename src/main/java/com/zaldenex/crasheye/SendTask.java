/*
 * Holds one report's target, payload and try count, and sends it through a BaseSender, stopping at
 * the first success and telling the optional listener of the final reply.
 */
package com.zaldenex.crasheye;

/**
 * One report to send: tried up to tries times until it succeeds. Only the last try may save
 * the report offline.
 */
class SendTask {
    final String url;
    final String data;
    final String type;
    final int tries;
    final Crasheye.ResponseListener listener;

    SendTask(String url, String data, String type, int tries, Crasheye.ResponseListener listener) {
        this.url = url;
        this.data = data;
        this.type = type;
        this.tries = tries;
        this.listener = listener;
    }

    NetSenderResponse send(BaseSender sender, boolean saveOnFailure) {
        NetSenderResponse response = null;
        for (int i = 0; i < tries; i++) {
            // Only the last try may save. Example: with tries 3 and saveOnFailure true, the flags
            // are false, false, true; a success on try 2 ends the loop, so nothing is saved.
            response = sender.sendData(url, data, saveOnFailure && i == tries - 1);
            if (response.getSendSuccessfully()) {
                break;
            }
        }
        // The listener hears only the final reply, once. With tries 0 or less nothing is sent,
        // null is returned and the listener is skipped.
        if (listener != null && response != null) {
            listener.onResponse(response);
        }
        return response;
    }
}
