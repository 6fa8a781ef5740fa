/*
 * Job that builds a SyncMIID notification message carrying the app's package name and an extra
 * under the key "miid", then sends it through MessengerClient as a Notification action. The job
 * uses the fixed id 10, and each run takes a fresh message id from IdGenerator.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.service.IdGenerator;
import com.xiaomi.push.service.MiidHolder;

import java.util.HashMap;

import pushlib.core.common.util.collection.MapHelper;
import pushlib.core.common.util.job.Job;
import pushlib.core.protocol.model.ActionType;
import pushlib.core.protocol.model.NotificationMessage;
import pushlib.core.protocol.model.NotificationType;

public class MiidUploadTask extends Job {
    private Context context;

    @Override
    public int getJobId() {
        return 10;
    }


    public MiidUploadTask(Context context){
        this.context = context;
    }

    @Override
    public void run() {
        // A new id is taken on every run, so repeated runs send separate messages rather than
        // reusing one.
        NotificationMessage message = new NotificationMessage(IdGenerator.nextId(), false);
        UninstallFeedbackProvider provider = UninstallFeedbackProvider.getInstance(context);
        message.setType(NotificationType.SyncMIID.value);
        // The app id comes from UninstallFeedbackProvider, while the "miid" extra is read from
        // MiidHolder; the two values are fetched separately.
        message.setAppId(provider.getMiid());
        message.setPackageName(this.context.getPackageName());
        HashMap<String, String> extra = new HashMap<>();
        MapHelper.put(extra, "miid", MiidHolder.getInstance(this.context).getMiid());
        message.extra = extra;
        MessengerClient.getInstance(this.context).send(message, ActionType.Notification, true, null);
    }
}
