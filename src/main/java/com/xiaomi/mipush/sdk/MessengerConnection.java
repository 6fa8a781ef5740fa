package com.xiaomi.mipush.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import pushlib.core.common.util.logger.Logger;

class MessengerConnection implements ServiceConnection {
    final MessengerClient client;
    MessengerConnection(MessengerClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.client) {
            // This is called when the connection with the service has been
            // established, giving us the object we can use to
            // interact with the service.
            this.client.messenger = new Messenger(service);
            // Reset once the connection has completed.
            this.client.binding = false;

            //target服务连接成功后，会将之前攒的消息发出去
            for (Message m : this.client.pendingMessages) {
                try {
                    this.client.messenger.send(m);
                } catch (RemoteException e) {
                    Logger.log(e);
                }
            }
            // Cleared even after a failed send, so messages that failed are not queued again.
            this.client.pendingMessages.clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // This is called when the connection with the service has been
        // unexpectedly disconnected -- that is, its process crashed.
        this.client.messenger = null;
        this.client.binding = false;
    }
}
