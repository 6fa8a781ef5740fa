/*
 * Holds the SDK's process-wide state in static fields: app, device and network details, session
 * objects, the user identifier and the server-tuned DevSettings. init fills them in two stages: a
 * one-time block guarded by initialized, then a refresh of locale, network and telephony values
 * that runs on every call that gets past it. Until init succeeds most string fields keep the "NA"
 * placeholder. It also defines the trailing tag format that formatIdentifier writes and that
 * parseIdentifier and NetSender read back.
 */
package com.zaldenex.crasheye;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.zaldenex.crasheye.log.Logger;
import com.zaldenex.crasheye.util.Device;
import com.zaldenex.crasheye.util.DeviceInfo;
import com.zaldenex.crasheye.util.NetworkType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkInfo {
    /* * Settings Filename * */
    protected static final String SETTINGS_PREF_NAME = "CRASHEYE_USER_SETTINGS";

    /* * Key Settings * */
    protected static final String USER_ID_KEY = "USER_IDENTIFIER";

    /* * Sdk Settings * */
    protected final static String SDK_VERSION = "2.2.5";
    public final static String SDK_PLATFORM_ID = "2";
    public final static String API_VERSION = "1.0";
    protected static final String PLATFORM = "Android";

    /* * Other Settings * */
    private static boolean initialized;
    /**
     * Null until init reaches its refresh stage; setUserIdentifier and getUserIdentifier check it
     * to decide whether storage is reachable.
     */
    private static SharedPreferences preferences;

    // DeviceInfo
    public static Context appContext;

    public static String appKey;

    public static String packageName = "NA";
    public static String versionName = "NA";
    public static String connectionType = "NA";
    static String versionCode = "NA";
    static String deviceModel = "NA";
    public static String releaseChannel = "NA";
    static String manufacturer;
    static String osVersion = "NA";
    static String networkState = "NA";
    static String carrierName = "NA";
    static String reserved = "NA";
    static String deviceToken;
    static String deviceId = "NA";
    static String countryCode = "NA";
    static String simSerial = "NA";
    static String processName = "";
    public static boolean testMode;
    static final String TAG = "Crasheye";
    static String ipAddress = "NA";
    static String androidId = "NA";
    static String serialNumber = "NA";
    static String macAddress = "NA";
    static String subscriberId = "NA";
    static String cpuAbi = "NA";
    static String screenDensity = "NA";
    static boolean rooted;


    /**
     * Stays -1 until init returns true, when it becomes 1.
     */
    public static int sdkStatus = -1;
    public static boolean crashEnabled = false;
    /**
     * Matches only a tag at the very end of a string: "{^1^", one or more lowercase letters
     * captured as group 1, "^", digits, then "}".
     */
    public static final Pattern IDENTIFIER_PATTERN = Pattern.compile("\\{\\^1\\^([a-z]+?)\\^[0-9]+?\\}$");

    static boolean frameworkInited = false;

    protected static boolean init(Context context) {
        if (!initialized) {
            // Stores the application context rather than the caller's context, because it is kept
            // in a static field for later calls.
            appContext = context.getApplicationContext();

            SdkInfo.processName = ProcessInfo.getProcessName(context);

            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // A versionName assigned before init and not empty is kept; only the placeholder
                // or an empty string is replaced by the package's value.
                if (SdkInfo.versionName.equals("NA") || SdkInfo.versionName.isEmpty()) {
                    SdkInfo.versionName = packageInfo.versionName;
                }
                SdkInfo.versionCode = String.valueOf(packageInfo.versionCode);
                SdkInfo.packageName = packageInfo.packageName;
            } catch (Exception e) {
                // On failure versionCode and packageName stay as they were, which is "NA" on a
                // first call.
                Logger.error("Error collecting information about the package!");
                if (Crasheye.debug) {
                    e.printStackTrace();
                }
            }

            SdkInfo.deviceModel = Build.MODEL;
            SdkInfo.manufacturer = Build.MANUFACTURER;
            SdkInfo.osVersion = Build.VERSION.RELEASE;

            // Each optional device value below falls back to "NA" when its lookup returns null.
            String androidId = Device.getAndroidId(context);
            if (androidId != null) {
                SdkInfo.androidId = androidId;
            } else {
                SdkInfo.androidId = "NA";
            }

            String serialNumber = Device.getSerialNumber(context);
            if (serialNumber != null) {
                SdkInfo.serialNumber = serialNumber;
            } else {
                SdkInfo.serialNumber = "NA";
            }

            String macAddress = Device.getMacAddress(context);
            if (macAddress != null) {
                SdkInfo.macAddress = macAddress;
            } else {
                SdkInfo.macAddress = "NA";
            }

            String subscriberId = Device.getSubscriberId(context);
            if (subscriberId != null) {
                SdkInfo.subscriberId = subscriberId;
            } else {
                SdkInfo.subscriberId = "NA";
            }

            SdkInfo.cpuAbi = Device.getCpuAbi(context);
            SdkInfo.screenDensity = Device.getScreenDensity(context);
            SdkInfo.rooted = DeviceInfo.isRooted();

            // Recreates the session objects only if something nulled them, since the field
            // initializers normally supply them already.
            if (SdkInfo.eventQueue == null) {
                SdkInfo.eventQueue = new EventQueue();
            }

            if (SdkInfo.sessionInfo == null) {
                SdkInfo.sessionInfo = new SessionInfo();
            }

            if (SdkInfo.config == null) {
                SdkInfo.config = new SdkConfig();
            }

            String appKey = DeviceInfo.getAppKey(context);
            SdkInfo.appKey = appKey;
            // Returning here leaves initialized false, so the next init call reruns the whole
            // one-time block, and preferences stays unset, so user identifiers keep queuing.
            if (appKey == null) {
                return false;
            }

            SdkInfo.deviceToken = UidManager.getUid(context);

            ServerConfig serverConfig = ConfigLoader.load(context);

            // Without a server config DevSettings keeps its defaults; a JSON parse error leaves
            // the previous devSettings object in place while the other fields have already been
            // copied.
            if (serverConfig != null) {
                DevSettings.logLevel = serverConfig.logLevel;
                DevSettings.eventLevel = serverConfig.eventLevel;
                DevSettings.actionSpan = serverConfig.actionSpan;
                DevSettings.actionCounts = serverConfig.actionCounts;
                DevSettings.actionHost = serverConfig.actionHost;
                DevSettings.netMonitoring = serverConfig.netMonitoring;
                DevSettings.sessionTime = serverConfig.sessionTime;
                DevSettings.hashCode = serverConfig.hashCode;
                try {
                    DevSettings.devSettings = new JSONObject(serverConfig.devSettings);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            initialized = true;
        }

        // Everything from here runs on each init call that gets past the one-time block,
        // refreshing values that can change while the app runs.
        SdkInfo.networkType = DeviceInfo.getNetworkType(context);
        String countryCode = Locale.getDefault().getCountry();
        // Locale.getCountry returns an empty string when no country is set, and that case maps to
        // "NA".
        if (countryCode != null && countryCode.length() != 0) {
            SdkInfo.countryCode = countryCode;
        } else {
            SdkInfo.countryCode = "NA";
        }

        SdkInfo.deviceId = DeviceInfo.getDeviceId(context);
        SdkInfo.simSerial = DeviceInfo.getSimSerial(context);
        SdkInfo.ipAddress = DeviceInfo.getIpAddress(context);

        HashMap<String, String> connMap = DeviceInfo.getConnectionInfo(context);
        SdkInfo.connectionType = connMap.get("connection");
        SdkInfo.networkState = connMap.get("state");
        SdkInfo.carrierName = DeviceInfo.getCarrierName(context, SdkInfo.carrierName);
        SdkInfo.preferences = appContext.getSharedPreferences(SETTINGS_PREF_NAME, Context.MODE_PRIVATE);

        // Flushes an identifier set before storage existed; only the latest such value survives.
        if (pendingUserId != null) {
            setUserIdentifier(pendingUserId);
            pendingUserId = null;
        }

        sdkStatus = 1;

        return true;
    }


    public static boolean isInitialized() {
        if (!initialized) {
            // Logs a warning every time it is called before init succeeds.
            Logger.warn("Crasheye SDK is not initialized!");
        }
        return initialized;
    }

    /* * User Info * */
    public static void setUserIdentifier(String userId) {
        if (SdkInfo.preferences != null) {
            SharedPreferences.Editor editor = SdkInfo.preferences.edit();
            // commit writes synchronously; before init the value is held only in memory and is
            // written by the next successful init.
            editor.putString(USER_ID_KEY, userId).commit();
        } else {
            pendingUserId = userId;
        }
    }

    private static String pendingUserId = null;

    /* * Session Info * */
    public static volatile SdkConfig config = new SdkConfig();
    public static int sessionId = -1;
    static EventQueue eventQueue = new EventQueue();

    static SessionInfo sessionInfo = new SessionInfo();
    static boolean paused = false;
    public static long lastActiveTime = 0;
    public static boolean foreground = false;
    public static ArrayList<String> pendingActions = new ArrayList<String>(2);

    /* * User Custom Data * */
    public static String userDataSuffix = "";

    /* * Event Queue * */
    public static int maxQueueSize = 1000;

    public static long startTime = 0;
    static boolean sessionStarted = false;
    static NetworkType networkType = NetworkType.NA;
    public static boolean firstLaunch = false;

    static final String MARKER = "{%#@@#%}";

    public static String getUserIdentifier() {
        String userId = null;
        if (SdkInfo.preferences != null) {
            userId = SdkInfo.preferences.getString(USER_ID_KEY, null);
        }
        // Returns "NA" both before init and when no identifier was ever stored.
        return (userId != null) ? userId : "NA";
    }

    /**
     * @hide Generate user identifier search tag
     */
    public static final String formatIdentifier(IdentifierFormat format) {
        // For a format printing as xyz and a token 42 this gives "{^1^xyz^42}"; IDENTIFIER_PATTERN
        // reads it back only when the format text is lowercase letters and the token is digits.
        return "{^1^" + format.toString() + "^" + DeviceInfo.nextToken() + "}";
    }

    /**
     * Reads the identifier format from a tagged string, or invalid if there is no tag.
     */
    protected static final IdentifierFormat parseIdentifier(String identifier) {
        Matcher matcher = SdkInfo.IDENTIFIER_PATTERN.matcher(identifier);
        if (matcher.find()) {
            // valueOf throws IllegalArgumentException if the captured letters name no
            // IdentifierFormat constant.
            return IdentifierFormat.valueOf(matcher.group(1));
        }
        return IdentifierFormat.invalid;
    }

    /**
     * Defaults that stay in use until init copies values from a loaded ServerConfig; describe
     * renders them all for logging.
     */
    public static class DevSettings {

        static Integer logLevel = DeviceInfo.getLogLevelValue(LogLevel.Verbose);
        static Integer eventLevel = DeviceInfo.getLogLevelValue(LogLevel.Verbose);
        public static Integer actionSpan = -1;
        public static Integer actionCounts = -1;
        public static Integer actionHost = -1;
        static Boolean netMonitoring = true;
        public static Integer sessionTime = 5;
        static JSONObject devSettings = new JSONObject();
        static String hashCode = "none";

        public static String describe() {
            return "loglevel: " + logLevel + " eventLevel: " + eventLevel + " actionSpan: " + actionSpan + " actionCounts: " + actionCounts + " actionHost: " + actionHost +
                    " netMonitoring: " + netMonitoring + " sessionTime: " + sessionTime + " devSettings: " + devSettings.toString() + " hashCode: " + hashCode;
        }
    }

}
