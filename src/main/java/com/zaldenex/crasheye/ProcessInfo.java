/*
 * Reads the process name from the platform's static Application.getProcessName and turns null into
 * an empty string.
 */
package com.zaldenex.crasheye;

import android.app.Application;
import android.content.Context;

class ProcessInfo {
    /** The current process's name, "" when unknown. */
    static String getProcessName(Context context) {
        String name = Application.getProcessName();
        return name != null ? name : "";
    }
}
