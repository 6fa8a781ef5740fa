/*
 * Writes push messages to logcat under the tag PushLog: text at debug level, info at info level,
 * and throwables at warn with the stack trace.
 */
package pushsdk.client.common.utils.logging;

import android.util.Log;

public class PushLog {
    private static final String TAG = "PushLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(Throwable t) {
        // String.valueOf uses the throwable's toString as the message, and gives "null" for a null
        // one.
        Log.w(TAG, String.valueOf(t), t);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
