/*
 * Suppresses repeat sends of the same url and data within ten minutes and sends whatever passes
 * through a new NetSender. A static map keyed by a hash of url plus data records the last send
 * time, and the synchronized entry point guards it.
 */
package com.zaldenex.crasheye;

import android.text.TextUtils;

import com.zaldenex.crasheye.util.DeviceInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ThrottleFilter {
    private static HashMap<String, Long> recentKeys = new HashMap<String, Long>();

    public synchronized static void sendThrottled(String url, String data, String type) {
        if (!shouldSend(url + data))
            return;

        SendTask task = new SendTask(url, data, type, 1, null);
        task.send(new NetSender(), true);
    }

    // Lets the same key through at most once every ten minutes; expired entries are dropped on the way.
    private static boolean shouldSend(String key) {
        // An empty key or a hashing failure blocks the send.
        if (TextUtils.isEmpty(key))
            return false;

        String keyHash;
        try {
            keyHash = DeviceInfo.hash(key);
        } catch (Exception e) {
            return false;
        }

        Iterator<Map.Entry<String, Long>> it = recentKeys.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            // Returning on a match ends the sweep, so stale entries after it stay until a later
            // call.
            if ((entry.getKey()).equals(keyHash)) {
                // 10 * 60 * 1000 is 600000 ms, so a key sent at 0 is refused at 300000 and allowed
                // again at 600000, which also resets its time.
                if (DeviceInfo.now() - entry.getValue() >= 10 * 60 * 1000) {
                    entry.setValue(DeviceInfo.now());
                    return true;
                } else {
                    return false;
                }
            }
            else {
                if (DeviceInfo.now() - entry.getValue() >= 10 * 60 * 1000) {
                    it.remove();
                }
            }
        }

        recentKeys.put(keyHash, DeviceInfo.now());
        return true;
    }
}
