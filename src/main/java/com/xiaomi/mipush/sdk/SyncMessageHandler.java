/*
 * Handler that retries pending push-action syncs: a message with what 19 carries a sync id in obj
 * and a PushActionType ordinal in arg1. Under a lock on Preferences.class it checks that the id is
 * still pending and below the retry limit. It then resends the matching action through
 * MessengerClient.sendAction when that action's stored state is "syncing", and clears the pending
 * mark. Ids past the limit are marked failed instead.
 */
package com.xiaomi.mipush.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SyncMessageHandler extends Handler {

    final MessengerClient client;
    SyncMessageHandler(MessengerClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Other message codes are ignored entirely.
        if (msg.what == 19) {
            String id = (String) msg.obj;
            int action = msg.arg1;

            // Locking the Preferences class keeps the pending, retry-count and state reads
            // consistent with other code holding the same lock.
            synchronized (Preferences.class) {
                if(Preferences.getInstance(client.context).isPending(id)) {
                    // 超重试次数，不重试
                    if (Preferences.getInstance(client.context).getRetryCount(id) < 10) {
                        // Each branch requires that action's own state to still be "syncing", so
                        // an action already settled is not sent again.
                        if(PushActionType.DISABLE_PUSH.ordinal() == action
                                && "syncing".equals(Preferences.getInstance(client.context).getState(PushActionType.DISABLE_PUSH))) {
                            MessengerClient.sendAction(
                                    client,
                                    id,
                                    PushActionType.DISABLE_PUSH,
                                    true,
                                    null);
                        } else if(PushActionType.ENABLE_PUSH.ordinal() == action
                                && "syncing".equals(Preferences.getInstance(client.context).getState(PushActionType.ENABLE_PUSH))){
                            MessengerClient.sendAction(
                                    client,
                                    id,
                                    PushActionType.ENABLE_PUSH,
                                    true,
                                    null);

                        }else if(PushActionType.UPLOAD_HUAWEI_TOKEN.ordinal() == action
                                && "syncing".equals(Preferences.getInstance(client.context).getState(PushActionType.UPLOAD_HUAWEI_TOKEN))){
                           // Token uploads pass false and extras built by PushAssembler for their
                           // platform, unlike the two toggles, which pass true and no extras.
                           MessengerClient.sendAction(
                                    client,
                                    id,
                                    PushActionType.UPLOAD_HUAWEI_TOKEN,
                                    false,
                                    PushAssembler.buildExtras(client.context, PushPlatform.ASSEMBLE_PUSH_HUAWEI));

                        } else if(PushActionType.UPLOAD_FCM_TOKEN.ordinal() == action
                                && "syncing".equals(Preferences.getInstance(client.context).getState(PushActionType.UPLOAD_FCM_TOKEN))){
                            MessengerClient.sendAction(
                                    client,
                                    id,
                                    PushActionType.UPLOAD_FCM_TOKEN,
                                    false,
                                    PushAssembler.buildExtras(client.context, PushPlatform.ASSEMBLE_PUSH_FCM));

                        }else if(PushActionType.UPLOAD_COS_TOKEN.ordinal() == action
                                && "syncing".equals(Preferences.getInstance(client.context).getState(PushActionType.UPLOAD_COS_TOKEN))){
                            MessengerClient.sendAction(
                                    client,
                                    id,
                                    PushActionType.UPLOAD_COS_TOKEN,
                                    false,
                                    PushAssembler.buildExtras(client.context, PushPlatform.ASSEMBLE_PUSH_COS));

                        }
                        // This is reached even when no branch matched, so an unknown ordinal or a
                        // non-syncing state still drops the pending mark.
                        Preferences.getInstance(client.context).clearPending(id);
                    } else {
                        Preferences.getInstance(client.context).markFailed(id);
                    }
                }
            }
        }
    }
}
