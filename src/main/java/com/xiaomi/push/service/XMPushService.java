/*
 * A bound or started Android service that forwards client intents to a push server over TCP.
 * onCreate starts one HandlerThread shared by jobHandler, which runs Job objects, and
 * clientHandler, which takes what=17 intents from bound clients and from onStartCommand, so every
 * job and intent runs in order on that thread. handleIntent marks that a client has reached the
 * service, schedules a reconnect if there is no socket, and turns the intent's extras into a JSON
 * packet sent by a job. connect, sendPacket and closeConnection share the socket and its stream,
 * and each packet goes out with a four-byte length prefix.
 */
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import mipush.sdk.channel.common.logger.Logger;
import mipush.sdk.connection.ConnectionException;
import mipush.sdk.packet.Packet;
import mipush.sdk.settings.ServiceSettings;
import pushsdk.client.common.utils.io.IoUtils;
import pushsdk.client.common.utils.system.AppContextHolder;

/**
 * The push service: runs its jobs on one thread, keeps a TCP connection to the push server
 * once a client has reached it, and sends the clients' messages there as packets.
 * Clients start it with an intent or bind to it and send what=17 Messages whose obj is the intent.
 */
public class XMPushService extends Service {
    /**
     * The Message what clients use; clientHandler ignores anything else.
     */
    public static final int MSG_INTENT = 17;

    /**
     * Runs every job and client intent; stopped in onDestroy.
     */
    HandlerThread jobThread;
    private Handler jobHandler;
    private Handler clientHandler;
    private Messenger messenger;
    private ReconnectManager reconnectManager;
    private Socket socket;
    private DataOutputStream out;
    /**
     * Set by the first handled intent and never cleared; reconnects are not allowed before it.
     */
    private boolean clientReached = false;

    /**
     * A unit of work for the job thread; type becomes the Message what, so hasJob and removeJobs
     * address jobs by type.
     */
    public abstract static class Job {
        final int type;

        public Job(int type) {
            this.type = type;
        }

        public abstract String getDescription();

        public abstract void run();
    }

    /**
     * Type 1 job that reconnects and reports the outcome to ReconnectManager.
     */
    class ReconnectTask extends Job {
        ReconnectTask() {
            super(1);
        }

        @Override
        public String getDescription() {
            return "do reconnect.";
        }

        @Override
        public void run() {
            // Success resets the reconnect state; failure has ReconnectManager schedule another
            // attempt.
            if (connect()) {
                reconnectManager.resetReconnect();
            } else {
                reconnectManager.scheduleReconnect(false);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code reached from the handlers can use the application context.
        AppContextHolder.setContext(getApplicationContext());
        jobThread = new HandlerThread("XMPushService");
        jobThread.start();
        jobHandler = new Handler(jobThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Job job = (Job) msg.obj;
                Logger.log("run job: " + job.getDescription());
                job.run();
            }
        };
        // On the same looper as jobHandler, so intents and jobs never run at the same time.
        clientHandler = new Handler(jobThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_INTENT && msg.obj instanceof Intent) {
                    handleIntent((Intent) msg.obj);
                }
            }
        };
        // The Messenger onBind returns; what bound clients send arrives in clientHandler.
        messenger = new Messenger(clientHandler);
        reconnectManager = new ReconnectManager(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Start intents go through the same queue as bound messages; a null intent, which a
            // sticky restart can deliver, is skipped.
            clientHandler.obtainMessage(MSG_INTENT, intent).sendToTarget();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        // Queued jobs and intents are removed first, so quitSafely has nothing left to run.
        jobHandler.removeCallbacksAndMessages(null);
        clientHandler.removeCallbacksAndMessages(null);
        jobThread.quitSafely();
        // Closes the socket and clears the stream, so isConnected returns false afterwards.
        closeConnection();
        super.onDestroy();
    }

    /** On the job thread: an intent marks a client; one with extras is a message for the server. */
    private void handleIntent(Intent intent) {
        // Set before anything else, so even an intent without extras enables reconnects.
        clientReached = true;
        if (!isConnected()) {
            // Only a reconnect is scheduled here; this intent's packet is queued below whether or
            // not a connection exists.
            reconnectManager.scheduleReconnect(false);
        }
        Bundle extras = intent.getExtras();
        // An intent with no extras only wakes the service and marks the client.
        if (extras == null || extras.isEmpty()) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (String key : extras.keySet()) {
                // JSONObject.wrap converts Maps and collections, such as the HashMap extras
                // MessengerClient adds, into JSON objects and arrays.
                json.put(key, JSONObject.wrap(extras.get(key)));
            }
        } catch (JSONException e) {
            Logger.log(e);
            return;
        }
        executeJob(new SendPacketJob(this, new Packet(json.toString().getBytes(StandardCharsets.UTF_8))));
    }

    public void executeJob(Job job) {
        executeJob(job, 0);
    }

    public void executeJob(Job job, long delay) {
        // The job's type becomes the Message what, and delay is in milliseconds from now.
        jobHandler.sendMessageDelayed(jobHandler.obtainMessage(job.type, job), delay);
    }

    public boolean hasJob(int type) {
        return jobHandler.hasMessages(type);
    }

    public void removeJobs(int type) {
        jobHandler.removeMessages(type);
    }

    boolean isConnected() {
        // True only while a socket exists, has connected and has not been closed.
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    private boolean connect() {
        if (isConnected()) {
            return true;
        }
        ServiceSettings settings = ServiceSettings.getInstance();
        Socket s = new Socket();
        try {
            // Waits up to 20000 ms for the connection.
            s.connect(new InetSocketAddress(settings.getServerHost(), settings.getServerPort()), 20000);
            // out is assigned before socket, so once isConnected is true the stream is ready.
            out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            socket = s;
            Logger.log("connected to " + settings.getServerHost() + ":" + settings.getServerPort());
            return true;
        } catch (IOException e) {
            Logger.log("connect failure: " + e.getMessage());
            // The unconnected socket is closed, and socket and out keep their previous values.
            IoUtils.closeQuietly(s);
            return false;
        }
    }

    /** Writes the packet's bytes after their length (4 bytes, big-endian). */
    public void sendPacket(Packet packet) throws ConnectionException {
        // Fails before writing anything when there is no connection.
        if (!isConnected()) {
            throw new ConnectionException("not connected");
        }
        byte[] data = packet.getBytes();
        try {
            // A 5-byte packet goes out as 00 00 00 05 followed by its 5 bytes.
            out.writeInt(data.length);
            out.write(data);
            // The stream is buffered, so without the flush the packet could stay in memory.
            out.flush();
        } catch (IOException e) {
            throw new ConnectionException(e);
        }
    }

    public void disconnect(int reason, Exception e) {
        Logger.warn("disconnect, reason " + reason + ": " + e);
        // The socket is closed first, so the reconnect that follows opens a new one.
        closeConnection();
        reconnectManager.scheduleReconnect(false);
    }

    private void closeConnection() {
        IoUtils.closeQuietly(socket);
        socket = null;
        out = null;
    }

    public boolean isReconnectAllowed() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Requires both a client having reached the service and an active, connected network.
        return clientReached && info != null && info.isConnected();
    }
}
