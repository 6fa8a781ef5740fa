/*
 * Turns the stored JSON text into a ServerConfig, filling every absent field from an inline
 * fallback, and returns null when there is no usable config so callers can tell the two cases
 * apart.
 */
package com.zaldenex.crasheye;

import android.content.Context;

import com.zaldenex.crasheye.util.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the settings last stored as JSON under CONFIG_KEY in the CONFIG_PREF_NAME preferences.
 * Missing fields get the DevSettings defaults.
 */
class ConfigLoader {
    static final String CONFIG_PREF_NAME = "CRASHEYE_SERVER_CONFIG";
    static final String CONFIG_KEY = "config";

    /** Null when nothing was stored or it doesn't parse. */
    static ServerConfig load(Context context) {
        // MODE_PRIVATE keeps the preferences file private to this app; an absent key returns null
        // at once, without parsing.
        String stored = context.getSharedPreferences(CONFIG_PREF_NAME, Context.MODE_PRIVATE).getString(CONFIG_KEY, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            int verbose = DeviceInfo.getLogLevelValue(LogLevel.Verbose);
            ServerConfig config = new ServerConfig();
            // Example: stored {"logLevel":3} gives logLevel 3, eventLevel LogLevel.Verbose's
            // value, the three action fields -1, netMonitoring true, sessionTime 5 and hashCode
            // "none".
            config.logLevel = json.optInt("logLevel", verbose);
            config.eventLevel = json.optInt("eventLevel", verbose);
            config.actionSpan = json.optInt("actionSpan", -1);
            config.actionCounts = json.optInt("actionCounts", -1);
            config.actionHost = json.optInt("actionHost", -1);
            config.netMonitoring = json.optBoolean("netMonitoring", true);
            config.sessionTime = json.optInt("sessionTime", 5);
            JSONObject devSettings = json.optJSONObject("devSettings");
            // An absent or non-object devSettings becomes the text "{}", so this field is never
            // null.
            config.devSettings = devSettings != null ? devSettings.toString() : "{}";
            config.hashCode = json.optString("hashCode", "none");
            return config;
        } catch (JSONException e) {
            return null;
        }
    }
}
