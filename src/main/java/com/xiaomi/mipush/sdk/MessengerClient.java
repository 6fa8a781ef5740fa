/*
 * Carries messages from the client to XMPushService over a bound Messenger, as what=17 Messages
 * whose obj is an Intent. send builds that Intent from a NotificationMessage and hands it to
 * sendMessage, which queues it while a bind is in flight, starts a bind if there is no Messenger,
 * or sends it directly. sendAction also records the action as syncing in Preferences and schedules
 * message 19 on the main-looper syncHandler 10 seconds later. One instance per process holds the
 * shared state, guarded by sendMessage's lock.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pushlib.core.common.util.logger.Logger;
import pushlib.core.protocol.model.ActionType;
import pushlib.core.protocol.model.NotificationMessage;

/**
 * The client's channel to XMPushService: a bound Messenger, with messages queued while the bind is in flight.
 */
public class MessengerClient {
    /**
     * How long, in milliseconds, sendAction waits before its follow-up message 19 is delivered.
     */
    static final long RESEND_DELAY_MS = 10000;
    private static MessengerClient instance;

    final Context context;
    /**
     * Null until a bind has delivered the service's Messenger, and reset to null when a send
     * fails.
     */
    Messenger messenger;
    boolean binding;
    /**
     * Messages waiting for the bind to finish, oldest first, at most 50.
     */
    final List<Message> pendingMessages = new ArrayList<>();
    final SyncMessageHandler syncHandler;

    private MessengerClient(Context context) {
        this.context = context;
        // Bound to the main looper, so the delayed follow-ups run on the main thread.
        syncHandler = new SyncMessageHandler(this, Looper.getMainLooper());
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton never holds an activity; later calls
            // ignore their context argument.
            instance = new MessengerClient(context.getApplicationContext());
        }
        return instance;
    }

    public void send(NotificationMessage message, ActionType actionType, boolean requireAck, Map<String, String> extras) {
        Intent intent = new Intent(context, XMPushService.class);
        intent.putExtra("id", message.id);
        intent.putExtra("type", message.type);
        intent.putExtra("appId", message.appId);
        intent.putExtra("packageName", message.packageName);
        if (message.extra != null) {
            // The maps are copied into HashMaps so they can be stored as Serializable extras.
            intent.putExtra("extra", new HashMap<>(message.extra));
        }
        intent.putExtra("actionType", actionType.name());
        intent.putExtra("requireAck", requireAck);
        if (extras != null) {
            intent.putExtra("extras", new HashMap<>(extras));
        }
        Message msg = Message.obtain();
        // The what value XMPushService's client handler accepts; other values are ignored there.
        msg.what = XMPushService.MSG_INTENT;
        msg.obj = intent;
        sendMessage(intent, msg);
    }

    private synchronized void sendMessage(Intent intent, Message msg) {
        if (binding) {
            // When 50 messages are already queued the oldest is dropped: a 51st message removes
            // the first.
            if (pendingMessages.size() >= 50) {
                pendingMessages.remove(0);
            }
            pendingMessages.add(msg);
        } else if (messenger == null) {
            // Only the first send without a Messenger starts a bind; binding then routes later
            // sends into the queue.
            context.bindService(intent, new MessengerConnection(this), Context.BIND_AUTO_CREATE);
            binding = true;
            // Clears anything left from an earlier bind before queueing this message.
            pendingMessages.clear();
            pendingMessages.add(msg);
        } else {
            try {
                messenger.send(msg);
            } catch (RemoteException e) {
                Logger.log(e);
                // Dropping the Messenger makes the next send start a new bind; this message itself
                // is not resent.
                messenger = null;
            }
        }
    }

    /** Sends a push action under id, marks it syncing, and has its resend check run after a delay. */
    public static void sendAction(MessengerClient client, String id, PushActionType action, boolean requireAck,
            Map<String, String> extras) {
        NotificationMessage message = new NotificationMessage(id, requireAck);
        message.setType(action.name());
        message.setPackageName(client.context.getPackageName());
        client.send(message, ActionType.Notification, requireAck, extras);
        // Recorded after the send, so the stored retry count includes this attempt.
        Preferences.getInstance(client.context).markSyncing(id, action);
        // what 19 carries the action's ordinal in arg1 and the id in obj for the handler to check
        // later.
        Message msg = client.syncHandler.obtainMessage(19, action.ordinal(), 0, id);
        client.syncHandler.sendMessageDelayed(msg, RESEND_DELAY_MS);
    }
}
