/*
 * Pairs a level with an Android Log priority, read through value.
 */
package com.zaldenex.crasheye;

import android.util.Log;

public enum LogLevel {
    Verbose(Log.VERBOSE);

    public final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
