/*
 * A checked exception, built either from a message or from a wrapped cause, that callers must
 * catch or declare.
 */
package mipush.sdk.connection;

/** The connection to the push server is missing or failed. */
public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
