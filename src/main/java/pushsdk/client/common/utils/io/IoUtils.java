/*
 * closeQuietly closes a Closeable, ignoring null and swallowing IOException; runtime exceptions
 * from close still reach the caller.
 */
package pushsdk.client.common.utils.io;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do: the stream is done with
        }
    }
}
