/*
 * Keeps the client's push state in the "mipush_client" preferences file, which PushUtils also
 * uses, under prefixed keys: state_ per action, pending_, retry_ and failed_ per id, and token_
 * per platform. One instance per process reads and writes it; markSyncing is the step that starts
 * tracking an id, and clearPending or markFailed end it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The client's stored state: each action's sync state, each pending id's tries, the platform tokens.
 */
class Preferences {
    private static Preferences instance;
    private final SharedPreferences prefs;

    private Preferences(Context context) {
        prefs = context.getSharedPreferences("mipush_client", Context.MODE_PRIVATE);
    }

    /**
     * Built from the application context; later calls ignore their argument.
     */
    static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext());
        }
        return instance;
    }

    /** Marks an action sent under id: its state "syncing", the id pending with one more try. */
    synchronized void markSyncing(String id, PushActionType action) {
        // Synchronized so the read of the retry count and the write of its successor are not
        // interleaved; the first call for an id stores 1, the second 2.
        prefs.edit()
                .putString("state_" + action.name(), "syncing")
                .putBoolean("pending_" + id, true)
                .putInt("retry_" + id, getRetryCount(id) + 1)
                .commit();
    }

    boolean isPending(String id) {
        return prefs.getBoolean("pending_" + id, false);
    }

    int getRetryCount(String id) {
        return prefs.getInt("retry_" + id, 0);
    }

    String getState(PushActionType action) {
        return prefs.getString("state_" + action.name(), null);
    }

    String getToken(PushPlatform platform) {
        return prefs.getString("token_" + platform.name(), null);
    }

    /**
     * Removes only the pending flag; the retry count for the id stays.
     */
    void clearPending(String id) {
        prefs.edit().remove("pending_" + id).commit();
    }

    /**
     * Ends pending tracking and marks the id failed in one commit.
     */
    void markFailed(String id) {
        prefs.edit().remove("pending_" + id).putBoolean("failed_" + id, true).commit();
    }
}
