/*
 * Keeps one process-wide CloudConfig. It is loaded lazily from a private file on first read, and
 * an empty config is used when the file is missing or unreadable. Incoming ConfigNotice events go
 * to registered listeners. A notice whose version is newer than the held config starts a single
 * background ConfigFetchTask, which replaces the config, writes it back through saveConfig and
 * then notifies listeners with onConfigLoaded. Listener list changes and snapshots are guarded by
 * the manager's monitor, while config and fetchTask are read and written without it.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import pushsdk.client.cloud.model.config.CloudConfig;
import pushsdk.client.cloud.model.event.ConfigNotice;
import pushsdk.client.common.utils.io.IoUtils;
import pushsdk.client.common.utils.logging.PushLog;
import pushsdk.client.common.utils.misc.SerialTaskQueue;
import pushsdk.client.common.utils.system.AppContextHolder;
import pushsdk.client.common.utils.system.DeviceIdentity;
import pushsdk.client.work.pool.TaskExecutor;

public class CloudConfigManager {
    /**
     * Created eagerly, and the constructor is private, so every caller shares this one instance
     * and its config.
     */
    private static CloudConfigManager instance = new CloudConfigManager();
    /**
     * Guarded by this instance's monitor; dispatchEvent and ConfigFetchTask copy it under the lock
     * so the callbacks run after the lock is released.
     */
    List<ConfigListener> listeners = new ArrayList<ConfigListener>();
    CloudConfig config;
    /**
     * Non-null while a fetch is queued or running; scheduleFetch checks it so a burst of
     * newer-version notices starts only one fetch, and ConfigFetchTask.onFinish clears it.
     */
    SerialTaskQueue.Task fetchTask;
    private static String cachedDeviceUuid;

    /**
     * Both callbacks default to no-ops, so a subclass overrides only the events it cares about.
     */
    public abstract static class ConfigListener {
        public void onConfigLoaded(CloudConfig config) {
        }

        public void onConfigEvent(ConfigNotice event) {
        }
    }

    private CloudConfigManager() {
    }

    /**
     * Serializes the current config as protobuf into the private file XMCloudCfg, replacing its
     * contents; does nothing when config is null. Failures are only logged, and the finally block
     * closes the stream again quietly in case the write threw before the explicit close.
     */
    final void saveConfig() {
        BufferedOutputStream bos = null;
        try {
            if (config != null) {
                FileOutputStream fos = AppContextHolder.getContext()
                        .openFileOutput("XMCloudCfg", Context.MODE_PRIVATE);
                bos = new BufferedOutputStream(fos);
                CodedOutputStream packer = CodedOutputStream.newInstance(bos);
                config.writeTo(packer);
                packer.flush();
                bos.close();
            }
        } catch (Exception e) {
            PushLog.log("save config failure: " + e.getMessage());
        } finally {
            IoUtils.closeQuietly(bos);
        }
    }

    public static CloudConfigManager getInstance() {
        return instance;
    }

    /**
     * Only a null config triggers a disk read, and loadConfig always leaves config non-null, so
     * the file is read once per process.
     */
    private void ensureConfigLoaded() {
        if (config == null) {
            loadConfig();
        }
    }

    /**
     * Resolution order is the in-memory cache, then the DeviceUUID preference, then
     * DeviceIdentity. A freshly derived id is persisted with commit so later processes reuse it,
     * while a null result is not cached and the next call tries again.
     */
    public static synchronized String getDeviceUuid() {
        if (cachedDeviceUuid == null) {
            SharedPreferences prefs = AppContextHolder.getContext()
                    .getSharedPreferences("XMPushServiceConfig", Context.MODE_PRIVATE);
            cachedDeviceUuid = prefs.getString("DeviceUUID", null);
            if (cachedDeviceUuid == null) {
                cachedDeviceUuid = DeviceIdentity.getDeviceId(AppContextHolder.getContext(), false);
                if (cachedDeviceUuid != null) {
                    prefs.edit().putString("DeviceUUID", cachedDeviceUuid).commit();
                }
            }
        }
        return cachedDeviceUuid;
    }

    private void scheduleFetch() {
        if (fetchTask != null) {
            return;
        }

        fetchTask = new ConfigFetchTask(this);
        TaskExecutor.execute(fetchTask);
    }

    private void loadConfig() {
        BufferedInputStream bis = null;
        try {
            FileInputStream fis = AppContextHolder.getContext()
                    .openFileInput("XMCloudCfg");
            bis = new BufferedInputStream(fis);
            // A missing file or malformed data throws here and leaves config null, which the
            // fallback below handles.
            config = CloudConfig.parseFrom(CodedInputStream.newInstance(bis));
            bis.close();
        } catch (Exception e) {
            PushLog.log("load config failure: " + e.getMessage());
        } finally {
            IoUtils.closeQuietly(bis);
        }

        // Guarantees getConfig and getVersion never see null, for example on first run before any
        // file exists.
        if (config == null) {
            config = new CloudConfig();
        }
    }

    synchronized void clearListeners() {
        listeners.clear();
    }

    void dispatchEvent(ConfigNotice event) {
        // Example: with a held version of 3, a notice carrying version 5 starts a fetch, while a
        // notice carrying 3, or no version at all, only reaches the listeners.
        if (event.hasVersion()) {
            if (event.getVersion() > getVersion()) {
                scheduleFetch();
            }
        }

        ConfigListener[] listeners;
        synchronized (this) {
            listeners = this.listeners
                    .toArray(new ConfigListener[this.listeners.size()]);
        }
        for (ConfigListener callback : listeners) {
            callback.onConfigEvent(event);
        }
    }

    public synchronized void addListener(ConfigListener listener) {
        listeners.add(listener);
    }

    int getVersion() {
        ensureConfigLoaded();
        if (config != null) {
            return config.getVersion();
        }
        return 0;
    }

    public CloudConfig getConfig() {
        ensureConfigLoaded();
        return config;
    }
}
