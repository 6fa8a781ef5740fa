/*
 * Single entry point for handing intents to the push service. Before Android O, or when
 * ServiceStartPolicy allows it, the intent is started directly; otherwise it is wrapped in a
 * Message and sent over a bound Messenger. sendMessage works as a small state machine over
 * binding, messenger and pendingMessages, which it shares with PushServiceConnection: it queues
 * while a bind is in progress, and the connection flushes the queue once it connects.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import pushsdk.client.common.utils.logging.PushLog;
import pushsdk.client.common.utils.misc.BuildSettings;
import pushsdk.client.common.utils.system.ServiceStartPolicy;

public class PushServiceProxy {
    private static PushServiceProxy instance;

    private Context appContext;

    private boolean miuiServiceAvailable = false;

    private Messenger clientMessenger;
    Messenger messenger;
    private PushServiceConnection connection;
    List<Message> pendingMessages = new ArrayList<Message>();
    boolean binding = false;
    private static String cachedString;

    private PushServiceProxy(Context context) {
        // Only the application context is kept, so passing an Activity does not keep that Activity
        // alive through the singleton.
        appContext = context.getApplicationContext();
        clientMessenger = new Messenger(new ServiceHandler(this, Looper.getMainLooper()));

        if (isMiuiServiceAvailable()) {
            PushLog.info("use miui push service");
            miuiServiceAvailable = true;
        }
    }

    public static PushServiceProxy getInstance(Context context) {
        if (instance == null) {
            instance = new PushServiceProxy(context);
        }
        return instance;
    }

    /**
     * Returns false when BuildSettings.skipSystemService is set, when the checked package is
     * absent or its versionCode is below 104, or when the lookup throws.
     */
    private boolean isMiuiServiceAvailable() {
        if (BuildSettings.skipSystemService) {
            return false;
        }

        PackageManager pm = appContext.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo("com.xiaomi.xmsf", PackageManager.GET_SERVICES);
            if (pi == null) {
                return false;
            }
            return pi.versionCode >= 104;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized void sendMessage(Intent intent) {
        if (binding) {
            Message msgobj = buildMessage(intent);
            // While a bind is pending, at most 50 messages are held and the oldest is dropped
            // first; for example, the 51st send evicts the first.
            if (pendingMessages.size() >= 50) {
                pendingMessages.remove(0);
            }
            pendingMessages.add(msgobj);
        } else if (messenger == null) {
            // a binding that failed or lost its service is released before the next one
            if (connection != null) {
                appContext.unbindService(connection);
            }
            connection = new PushServiceConnection(this);
            // If bindService returns false, binding stays false and the message still sits in the
            // queue, so the next send takes this branch again, tries a fresh bind and clears that
            // queue.
            binding = appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            pendingMessages.clear();

            Message msgobj = buildMessage(intent);
            pendingMessages.add(msgobj);
        } else {
            Message msgobj = buildMessage(intent);
            try {
                messenger.send(msgobj);
            } catch (RemoteException e) {
                messenger = null;
                binding = false;
                sendMessage(intent);
            }
        }
    }

    private Message buildMessage(Intent intent) {
        Message msgobj = Message.obtain();
        msgobj.what = XMPushService.MSG_INTENT;
        msgobj.obj = intent;
        return msgobj;
    }

    public boolean sendIntent(Intent intent) {
        try {
            // startService is avoided on O and later unless the policy allows it; any exception
            // from either path is logged and reported to the caller as false.
            if (ServiceStartPolicy.allowsDirectStart() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                appContext.startService(intent);
            } else {
                sendMessage(intent);
            }
            return true;
        } catch (Exception e) {
            PushLog.log(e);
            return false;
        }
    }
}
