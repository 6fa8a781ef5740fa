/*
 * Reads upload settings from the "mipush_upload_strategy" preferences, where each int key is
 * stored under its decimal string. One instance per process uses the application context.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Upload settings, kept by their ConfigKey value; a key that was never stored gives the default.
 */
public class UploadStrategy {
    private static UploadStrategy instance;
    private final SharedPreferences prefs;

    private UploadStrategy(Context context) {
        prefs = context.getSharedPreferences("mipush_upload_strategy", Context.MODE_PRIVATE);
    }

    public static synchronized UploadStrategy getInstance(Context context) {
        if (instance == null) {
            instance = new UploadStrategy(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * key 5 is looked up as "5"; a missing entry returns defaultValue.
     */
    public int getIntValue(int key, int defaultValue) {
        return prefs.getInt(String.valueOf(key), defaultValue);
    }
}
