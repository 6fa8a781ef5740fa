/*
 * Reads the device's MIID from the "XMPushServiceConfig" preferences under key "miid", with one
 * instance per process built from the application context.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's MIID, kept in the push service's settings.
 */
public class MiidHolder {
    private static MiidHolder instance;
    private final SharedPreferences prefs;

    private MiidHolder(Context context) {
        // The same file and key the start example writes before running the MIID upload.
        prefs = context.getSharedPreferences("XMPushServiceConfig", Context.MODE_PRIVATE);
    }

    public static synchronized MiidHolder getInstance(Context context) {
        if (instance == null) {
            instance = new MiidHolder(context.getApplicationContext());
        }
        return instance;
    }

    public String getMiid() {
        // Null when nothing is stored under "miid".
        return prefs.getString("miid", null);
    }
}
