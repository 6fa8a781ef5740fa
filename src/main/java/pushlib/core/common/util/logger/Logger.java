package pushlib.core.common.util.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "MiPushClient";

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }
}
