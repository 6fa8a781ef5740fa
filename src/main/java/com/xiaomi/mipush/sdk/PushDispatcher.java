/*
 * Starts XMPushService in a given package if that package's service list declares it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import com.xiaomi.push.service.XMPushService;

class PushDispatcher {
    /** Starts the push service of a package that declares it. */
    void handlePackageInfo(Context context, PackageInfo info) {
        // PackageInfo leaves services null when they were not requested or there are none, so
        // nothing starts.
        if (info.services == null) {
            return;
        }
        for (ServiceInfo service : info.services) {
            // Matched by fully qualified class name; only the first matching service is started.
            if (XMPushService.class.getName().equals(service.name)) {
                context.startService(new Intent().setClassName(info.packageName, service.name));
                return;
            }
        }
    }
}
