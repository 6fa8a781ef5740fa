/*
 * Gives other code access to the device's MIID, read each time through MiidHolder; one instance
 * per process keeps the application context.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.service.MiidHolder;

public class UninstallFeedbackProvider {
    private static UninstallFeedbackProvider instance;
    private final Context context;

    private UninstallFeedbackProvider(Context context) {
        this.context = context;
    }

    public static synchronized UninstallFeedbackProvider getInstance(Context context) {
        if (instance == null) {
            // Uses the application context; later calls ignore their argument.
            instance = new UninstallFeedbackProvider(context.getApplicationContext());
        }
        return instance;
    }

    public String getMiid() {
        // Returns null when no MIID has been stored.
        return MiidHolder.getInstance(context).getMiid();
    }
}
