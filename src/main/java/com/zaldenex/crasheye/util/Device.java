/*
 * Reads hardware and network identifiers through platform APIs. Each id getter catches any
 * exception, such as a SecurityException when a permission is missing, and returns null, so
 * callers must handle null. The ABI and density getters return text.
 */
package com.zaldenex.crasheye.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Hardware ids: null when the device or the app's permissions don't give them. */
public class Device {
    public static String getAndroidId(Context context) {
        try {
            // The platform may return null on its own.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSerialNumber(Context context) {
        try {
            // Build.UNKNOWN is turned into null as well, so null covers both an unknown serial and
            // a denied read.
            String serial = Build.getSerial();
            return Build.UNKNOWN.equals(serial) ? null : serial;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getMacAddress(Context context) {
        try {
            // Taken from the application context; a missing service or connection info gives null.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null ? null : info.getMacAddress();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSubscriberId(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service gives null.
            return telephony == null ? null : telephony.getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCpuAbi(Context context) {
        String[] abis = Build.SUPPORTED_ABIS;
        // Returns the first, most preferred ABI. Unlike the other getters, an empty list gives
        // "NA" rather than null.
        return abis != null && abis.length > 0 && abis[0] != null ? abis[0] : "NA";
    }

    public static String getScreenDensity(Context context) {
        // Returns the density as decimal text, e.g. 480 becomes "480"; nothing here is caught.
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }
}
