/*
 * Background task that downloads the config as URL-safe Base64 text, decodes and parses it,
 * installs it on the owning CloudConfigManager and persists it. onFinish then releases the
 * manager's single-fetch slot and notifies listeners only if a config was installed.
 */
package com.xiaomi.push.service;

import android.util.Base64;

import pushsdk.client.cloud.model.config.CloudConfig;
import pushsdk.client.common.utils.logging.PushLog;
import pushsdk.client.common.utils.misc.SerialTaskQueue;
import pushsdk.client.common.utils.system.AppContextHolder;
import pushsdk.client.net.HttpUtils;

class ConfigFetchTask extends SerialTaskQueue.Task {
    final CloudConfigManager owner;
    /**
     * Set only after a parsed config has replaced the owner's, so onFinish can tell success from
     * failure.
     */
    boolean fetched;

    ConfigFetchTask(CloudConfigManager manager) {
        this.owner = manager;
        this.fetched = false;
    }

    @Override
    public void process() {
        // Any network, decode or parse failure is logged and leaves the existing config and its
        // file untouched.
        try {
            byte[] configBytes = Base64.decode(HttpUtils.get(AppContextHolder.getContext(),
                    "https://resolver.msg.vendor.example/psc/?t=a", null), Base64.URL_SAFE | Base64.NO_WRAP);
            CloudConfig remoteConfig = CloudConfig.parseFrom(configBytes);
            if (remoteConfig != null) {
                owner.config = remoteConfig;
                fetched = true;
                owner.saveConfig();
            }
        } catch (Exception e) {
            PushLog.log("fetch config failure: " + e.getMessage());
        }
    }

    @Override
    public void onFinish() {
        // Cleared whatever the outcome, so a later newer-version notice can schedule another
        // fetch.
        owner.fetchTask = null;
        if (fetched) {
            CloudConfigManager.ConfigListener[] listeners;
            synchronized (owner) {
                listeners = owner.listeners
                        .toArray(new CloudConfigManager.ConfigListener[owner.listeners.size()]);
            }
            for (CloudConfigManager.ConfigListener callback : listeners) {
                callback.onConfigLoaded(owner.config);
            }
        }
    }
}
