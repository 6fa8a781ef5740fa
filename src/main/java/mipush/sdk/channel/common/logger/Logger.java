/*
 * log sends messages and throwables through PushLog under its own tag, while warn writes straight
 * to logcat under PushChannel.
 */
package mipush.sdk.channel.common.logger;

import android.util.Log;

import pushsdk.client.common.utils.logging.PushLog;

public class Logger {
    private static final String TAG = "PushChannel";

    public static void log(String msg) {
        PushLog.log(msg);
    }

    public static void log(Throwable t) {
        PushLog.log(t);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
