/*
 * Writes library messages to logcat under the tag Crasheye; debug writes only while Crasheye.debug
 * is set, while warn and error always write.
 */
package com.zaldenex.crasheye.log;

import android.util.Log;

import com.zaldenex.crasheye.Crasheye;

public class Logger {
    static final String TAG = "Crasheye";

    public static void debug(String message) {
        if (Crasheye.debug) {
            Log.d(TAG, message);
        }
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
