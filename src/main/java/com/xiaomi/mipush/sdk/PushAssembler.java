/*
 * Builds the extras that identify a push platform: its enum name and, through MapHelper, the token
 * Preferences holds for it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import pushlib.core.common.util.collection.MapHelper;

class PushAssembler {
    /** The platform and the token stored for it now (a missing token is left out). */
    static Map<String, String> buildExtras(Context context, PushPlatform platform) {
        Map<String, String> extras = new HashMap<>();
        // The platform name is always present; only the token depends on stored state.
        extras.put("platform", platform.name());
        MapHelper.put(extras, "token", Preferences.getInstance(context).getToken(platform));
        return extras;
    }
}
