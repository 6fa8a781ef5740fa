/*
 * Public static switches and the init call through which the host app starts the library.
 */
package com.zaldenex.crasheye;

import android.content.Context;

/**
 * Entry point of the library: init starts it, listener hears the outcome of every send.
 */
public class Crasheye {
    public interface ResponseListener {
        void onResponse(NetSenderResponse response);
    }

    public static ResponseListener listener;
    /**
     * Logger.debug reads this on every call, and drops debug messages while it is false.
     */
    public static boolean debug;

    /** False until the host app declares its app key in the manifest meta-data. */
    public static boolean init(Context context) {
        return SdkInfo.init(context);
    }
}
