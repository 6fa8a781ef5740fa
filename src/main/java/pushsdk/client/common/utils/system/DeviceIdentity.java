/*
 * Looks up a device identifier in the platform's secure settings, using the content resolver of
 * the context the caller passes in.
 */
package pushsdk.client.common.utils.system;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentity {
    /** The device's ANDROID_ID, or null; no other id is read, whatever the flag. */
    public static String getDeviceId(Context context, boolean strict) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
