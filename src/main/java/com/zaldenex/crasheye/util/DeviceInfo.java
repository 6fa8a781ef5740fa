/*
 * Static helpers for building reports: gzip and MD5 encoding, root detection, reading the app key
 * from manifest meta-data, and network, telephony and address facts. Telephony and network reads
 * swallow exceptions, including a null service or a missing permission, and fall back to "NA", a
 * caller-given value or NA, so reporting doesn't stop when a fact can't be read. nextToken gives
 * ids that are unique within the process.
 */
package com.zaldenex.crasheye.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zaldenex.crasheye.LogLevel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

public class DeviceInfo {
    /** The manifest meta-data name under which the host app declares its app key. */
    private static final String APP_KEY_META_DATA = "crasheye.app_key";

    /**
     * Seeded with the wall clock when the class loads and advanced atomically, so concurrent
     * callers never get the same value. Example: loading at 1000 makes the first token "1001".
     */
    private static final AtomicLong tokens = new AtomicLong(System.currentTimeMillis());
    /**
     * The device counts as rooted if any one of these files exists.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};

    /** Null means no compression. */
    public static byte[] gzip(String data) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the stream writes the gzip trailer, so toByteArray is called after this
            // block; reading inside it would return truncated data. Only IOException is caught.
            try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
                out.write(data.getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isRooted() {
        // A build signed with test keys counts as rooted before any file is checked; the first hit
        // returns true.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Null when the host app declares no key. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A numeric manifest value arrives as a number, not a String, so toString is used;
            // e.g. 12345 becomes "12345".
            Object key = info.metaData == null ? null : info.metaData.get(APP_KEY_META_DATA);
            return key == null ? null : key.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is present but not connected also counts as NA.
        if (info == null || !info.isConnected()) {
            return NetworkType.NA;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.MOBILE;
            default:
                // Any other transport, such as Ethernet, is reported as OTHER.
                return NetworkType.OTHER;
        }
    }

    public static String getDeviceId(Context context) {
        try {
            // A null telephony service, a denied permission or an empty id all end as "NA".
            return orNA(telephony(context).getDeviceId());
        } catch (Exception e) {
            return "NA";
        }
    }

    public static String getSimSerial(Context context) {
        try {
            return orNA(telephony(context).getSimSerialNumber());
        } catch (Exception e) {
            return "NA";
        }
    }

    /** The first non-loopback IPv4 address of this device. */
    public static String getIpAddress(Context context) {
        try {
            // The first match in interface order wins; IPv6 addresses are skipped. If
            // getNetworkInterfaces returns null, Collections.list throws, the exception is caught
            // and the result is "NA".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no address to report
        }
        return "NA";
    }

    /** "connection": the network's type name, "state": its state; "NA" when unknown. */
    public static HashMap<String, String> getConnectionInfo(Context context) {
        HashMap<String, String> map = new HashMap<String, String>();
        NetworkInfo info = activeNetwork(context);
        // Both keys are always present; a missing network sets both to "NA".
        map.put("connection", info == null ? "NA" : orNA(info.getTypeName()));
        map.put("state", info == null || info.getState() == null ? "NA" : info.getState().name());
        return map;
    }

    public static String getCarrierName(Context context, String fallback) {
        try {
            String name = telephony(context).getNetworkOperatorName();
            // A null or empty operator name gives the caller's fallback.
            return TextUtils.isEmpty(name) ? fallback : name;
        } catch (Exception e) {
            return fallback;
        }
    }

    /** A new token of digits on each call. */
    public static String nextToken() {
        return String.valueOf(tokens.incrementAndGet());
    }

    public static int getLogLevelValue(LogLevel level) {
        return level.value;
    }

    public static String hash(String data) {
        return hash(data.getBytes(StandardCharsets.UTF_8));
    }

    /** Hex MD5 digest. */
    public static String hash(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // %02x turns each byte into two lowercase hex digits (negative bytes such as -1
                // become "ff", 0x0a becomes "0a"), so the result is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static long now() {
        // Wall-clock time, which can jump when the device clock changes.
        return System.currentTimeMillis();
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing manager, or a throw such as a missing network-state permission, gives
            // null, which callers treat as no network.
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    private static TelephonyManager telephony(Context context) {
        // Can return null; every caller sits inside a try, so the NullPointerException turns into
        // a fallback.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String orNA(String value) {
        // Null and the empty string both become "NA".
        return TextUtils.isEmpty(value) ? "NA" : value;
    }
}
