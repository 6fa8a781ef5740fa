/*
 * Answers from the context held in AppContextHolder whether a service may be started directly;
 * while no context has been set, the answer is always false.
 */
package pushsdk.client.common.utils.system;

import android.content.Context;
import android.os.Build;

public class ServiceStartPolicy {
    /** Apps that target API 26 or later may not start a service from the background. */
    public static boolean allowsDirectStart() {
        Context context = AppContextHolder.getContext();
        return context != null && context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O;
    }
}
