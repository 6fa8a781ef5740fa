package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.service.MiidHolder;

public class uninstallFeedbackProvider {
    private static uninstallFeedbackProvider instance;
    private final Context context;

    private uninstallFeedbackProvider(Context context) {
        this.context = context;
    }

    public static synchronized uninstallFeedbackProvider getInstance(Context context) {
        if (instance == null) {
            instance = new uninstallFeedbackProvider(context.getApplicationContext());
        }
        return instance;
    }

    public String getMiid() {
        return MiidHolder.getInstance(context).getMiid();
    }
}
