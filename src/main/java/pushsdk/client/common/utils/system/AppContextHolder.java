/*
 * Keeps one process-wide Context that other code reads back through getContext; it stays null
 * until setContext runs.
 */
package pushsdk.client.common.utils.system;

import android.content.Context;

public class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
