/*
 * Logs a warning with the number of consecutive failed attempts to connect to the push server.
 */
package com.xiaomi.push.service;

import mipush.sdk.channel.common.logger.Logger;

/** Reports repeated failures to reach the push server. */
class ConnectionDiagnostics {
    static void reportSecondFailure() {
        report(2);
    }

    static void reportThirdFailure() {
        report(3);
    }

    private static void report(int count) {
        // Only a log line; no state changes.
        Logger.warn("connection to the push server failed " + count + " times in a row");
    }
}
