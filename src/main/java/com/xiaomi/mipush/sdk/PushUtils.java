/*
 * Keeps the call-stack upload state in the "mipush_client" preferences file and produces the text
 * of the current call stack. shouldUpload stays true until clearCallStacks has stored the cleared
 * flag.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

class PushUtils {
    /**
     * The same file Preferences uses, so both share one set of keys.
     */
    private static final String PREFS = "mipush_client";
    private static final String CALL_STACK_CLEARED = "call_stack_cleared";

    /** The call stack is due for upload until a report of it has been cleared. */
    static boolean shouldUpload(Context context) {
        // With no flag stored, the default false makes this return true.
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(CALL_STACK_CLEARED, false);
    }

    /** The calling thread's stack, from the caller of this method, at most depth frames, one a line. */
    static String readCallStack(int depth) {
        StackTraceElement[] frames = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        // frames[0] is this method, on the JVM and on Android alike
        for (int i = 1; i < frames.length && i < depth + 1; i++) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(frames[i]);
        }
        return sb.toString();
    }

    static void clearCallStacks(Context context) {
        // commit writes synchronously, so shouldUpload returns false immediately afterwards.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(CALL_STACK_CLEARED, true).commit();
    }
}
