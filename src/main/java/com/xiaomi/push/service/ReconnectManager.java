/*
 * Schedules reconnect attempts for the XMPushService with a delay that grows with consecutive
 * failures. `resetReconnect` is called after a connect; it records the time, clears the failure
 * count and cancels queued jobs of type 1. `scheduleReconnect` then queues a `ReconnectTask`
 * either at once (forced) or after `getNextDelay`. It counts a failure only when no type-1 job is
 * already pending, and reports the second and third failures to diagnostics.
 */
package com.xiaomi.push.service;

import mipush.sdk.channel.common.logger.Logger;
import mipush.sdk.settings.ServiceSettings;

class ReconnectManager {
    /**
     * Ceiling on the gradual backoff. `currentDelay` stops being multiplied once it reaches this
     * value.
     */
    private static int maxBackoff = 300000;
    private XMPushService service = null;
    private int currentDelay = 500;
    private long lastConnectTime = 0;
    private int failureCount = 0;

    public ReconnectManager(XMPushService service) {
        this.service = service;
    }

    // Delay in ms before the next reconnect, growing with consecutive failures.
    private int getNextDelay() {
        int delay;
        // Tiers by failure count: above 8 waits a fixed 300000 ms; 5 to 8 waits a random 60000 to
        // 180000 ms; 2 to 4 waits a random 10000 to 30000 ms.
        if (this.failureCount > 8) {
            return 300000;
        }
        double random = (Math.random() * 2.0d) + 1.0d;
        if (this.failureCount > 4) {
            return (int) (random * 60000.0d);
        }
        if (this.failureCount > 1) {
            return (int) (random * 10000.0d);
        }
        // With no connect recorded yet, the first attempt is immediate.
        if (this.lastConnectTime == 0) {
            return 0;
        }
        // Five minutes or more since the last connect restarts the backoff: this call returns 0
        // and the next returns 1000. Otherwise the delays run 500, 750, 1125, and so on.
        if (System.currentTimeMillis() - this.lastConnectTime >= 300000) {
            this.currentDelay = 1000;
            delay = 0;
        } else {
            delay = this.currentDelay;
            if (delay < maxBackoff) {
                this.currentDelay = (int) (delay * 1.5d);
            }
        }
        return delay;
    }

    public void resetReconnect() {
        this.lastConnectTime = System.currentTimeMillis();
        this.service.removeJobs(1);
        this.failureCount = 0;
    }

    public void scheduleReconnect(boolean force) {
        if (this.service.isReconnectAllowed()) {
            if (force) {
                // A forced call counts a failure only if no reconnect was queued, then replaces
                // any queued one with an immediate run.
                if (!this.service.hasJob(1)) {
                    this.failureCount++;
                }
                this.service.removeJobs(1);
                this.service.executeJob(this.service.new ReconnectTask());
                return;
            }
            if (this.service.hasJob(1)) {
                return;
            }
            int nextDelay = getNextDelay();
            if (!this.service.hasJob(1)) {
                this.failureCount++;
            }
            Logger.log("schedule reconnect in " + nextDelay + "ms");
            this.service.executeJob(this.service.new ReconnectTask(), nextDelay);
            // Each report fires only when the count equals 2 or 3 exactly; the second-failure
            // report also needs the settings flag.
            if (this.failureCount == 2 && ServiceSettings.getInstance().isEnabled()) {
                ConnectionDiagnostics.reportSecondFailure();
            }
            if (this.failureCount == 3) {
                ConnectionDiagnostics.reportThirdFailure();
            }
            return;
        }
        Logger.warn("should not reconnect as no client or network.");
    }
}
