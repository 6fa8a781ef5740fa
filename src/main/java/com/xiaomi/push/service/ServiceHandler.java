/*
 * An Android Handler tied to the given Looper that keeps a `PushServiceProxy` reference but passes
 * every message straight to the base Handler.
 */
package com.xiaomi.push.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ServiceHandler extends Handler {

    final PushServiceProxy pushServiceProxy;

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }

    ServiceHandler(PushServiceProxy pushServiceProxy, Looper looper) {
        super(looper);
        this.pushServiceProxy = pushServiceProxy;
    }
}
