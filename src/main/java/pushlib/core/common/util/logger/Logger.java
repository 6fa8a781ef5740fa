/*
 * Forwards throwables to PushLog, which logs them at warn level with the stack trace.
 */
package pushlib.core.common.util.logger;

import pushsdk.client.common.utils.logging.PushLog;

public class Logger {
    public static void log(Throwable t) {
        PushLog.log(t);
    }
}
