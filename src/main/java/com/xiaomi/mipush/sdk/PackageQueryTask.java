/*
 * Runnable that looks up each non-empty package name with its services and passes every
 * PackageInfo found to the owning PushDispatcher, pausing between lookups.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import pushlib.core.common.util.logger.Logger;

class PackageQueryTask implements Runnable {

    final Context context;
    final String[] packageNames;
    final PushDispatcher owner;

    PackageQueryTask(PushDispatcher owner, String[] packageNames, Context context){
        this.owner = owner;
        this.packageNames = packageNames;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            for (int i = 0; i < packageNames.length; i++) {
                //去除空的PackageName
                if (TextUtils.isEmpty(packageNames[i])) {
                    continue;
                }
                //随机间隔1到2秒
                int delay = 1 + (int)(Math.random()*2);
                //第一个立即执行
                if (i > 0) {
                    Thread.sleep(delay*1000);
                }
                PackageInfo info = context.getPackageManager().getPackageInfo(packageNames[i], PackageManager.GET_SERVICES);
                if (info != null) {
                    owner.handlePackageInfo(context, info);
                }
            }
        } catch (Throwable e) {
            Logger.log(e);
        }
    }
}
