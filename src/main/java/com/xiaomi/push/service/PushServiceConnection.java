/*
 * Binder callbacks for the proxy's bind request. On connect, the binder is wrapped in a Messenger,
 * the messages queued while binding are delivered in order, and the queue is emptied. On
 * disconnect, the Messenger is dropped so the proxy's next send binds again.
 */
package com.xiaomi.push.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import pushsdk.client.common.utils.logging.PushLog;

class PushServiceConnection implements ServiceConnection {
    final PushServiceProxy owner;

    PushServiceConnection(PushServiceProxy owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Holds the proxy's monitor, the same lock sendMessage uses, so no message can be queued
        // between the flush and the clear.
        synchronized (owner) {
            owner.messenger = new Messenger(service);
            owner.binding = false;
            for (Message message : owner.pendingMessages) {
                try {
                    owner.messenger.send(message);
                } catch (RemoteException e) {
                    // A failed send is logged and skipped; the remaining queued messages are still
                    // delivered.
                    PushLog.log(e);
                }
            }
            owner.pendingMessages.clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.messenger = null;
        owner.binding = false;
    }
}
