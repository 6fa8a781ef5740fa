/*
 * The push platforms Preferences stores tokens for, under token_ followed by the constant's name.
 */
package com.xiaomi.mipush.sdk;

public enum PushPlatform {
    ASSEMBLE_PUSH_HUAWEI,
    ASSEMBLE_PUSH_FCM,
    ASSEMBLE_PUSH_COS
}
