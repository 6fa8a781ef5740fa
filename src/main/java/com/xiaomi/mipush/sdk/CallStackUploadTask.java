/*
 * Runnable that, when PushUtils.shouldUpload allows it, reads a call stack record to a depth taken
 * from UploadStrategy (default 4) and reports it as a monitor event before clearing the stored
 * stacks.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.push.service.UploadStrategy;

import pushlib.core.protocol.model.ConfigKey;

final class CallStackUploadTask implements Runnable {
    final Context context;

    CallStackUploadTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (PushUtils.shouldUpload(this.context)) {
            String stack = PushUtils.readCallStack(UploadStrategy.getInstance(this.context).getIntValue(ConfigKey.AggregationSdkMonitorDepth.getValue(), 4));
            if (!TextUtils.isEmpty(stack)) {
                MonitorStats.report(this.context, "monitor_upload", "call_stack", 1L, stack);
                // Stacks are cleared only after a non-empty report.
                PushUtils.clearCallStacks(this.context);
            }
        }
    }
}
