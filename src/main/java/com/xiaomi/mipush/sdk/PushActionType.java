/*
 * SyncMessageHandler matches these by ordinal, so reordering constants changes which actions get
 * retried.
 */
package com.xiaomi.mipush.sdk;

public enum PushActionType {

    DISABLE_PUSH,

    ENABLE_PUSH,

    UPLOAD_HUAWEI_TOKEN,

    UPLOAD_FCM_TOKEN,

    UPLOAD_COS_TOKEN;


}
