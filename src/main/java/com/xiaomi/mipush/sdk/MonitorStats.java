/*
 * Reports one client statistic by wrapping it as a ClientStat notification with a fresh random id
 * and passing it to MessengerClient without asking for an acknowledgement.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.service.IdGenerator;

import java.util.HashMap;

import pushlib.core.common.util.collection.MapHelper;
import pushlib.core.protocol.model.ActionType;
import pushlib.core.protocol.model.NotificationMessage;
import pushlib.core.protocol.model.NotificationType;

class MonitorStats {
    /** Sends one stat to the push service as a notification. */
    static void report(Context context, String category, String name, long value, String data) {
        // A new UUID per report, and false for acknowledgement, so each stat is sent once.
        NotificationMessage message = new NotificationMessage(IdGenerator.nextId(), false);
        message.setType(NotificationType.ClientStat.value);
        message.setPackageName(context.getPackageName());
        HashMap<String, String> extra = new HashMap<>();
        MapHelper.put(extra, "category", category);
        MapHelper.put(extra, "name", name);
        // value is always present, stored as decimal text: 42 becomes "42".
        extra.put("value", String.valueOf(value));
        MapHelper.put(extra, "data", data);
        message.extra = extra;
        // Passes no extras beyond the stat fields in the message itself.
        MessengerClient.getInstance(context).send(message, ActionType.Notification, false, null);
    }
}
