/*
 * A message with a fixed id and acknowledgement flag, plus public, mutable routing fields.
 */
package pushlib.core.protocol.model;

import java.util.Map;

/**
 * A notification from the client to the push service.
 */
public class NotificationMessage {
    /**
     * id and requireAck are set once in the constructor; the other fields can be set directly or
     * through the setters.
     */
    public final String id;
    public final boolean requireAck;
    public String type;
    public String appId;
    public String packageName;
    /**
     * Starts null, and no constructor or setter creates it, so readers must check for null.
     */
    public Map<String, String> extra;

    public NotificationMessage(String id, boolean requireAck) {
        this.id = id;
        this.requireAck = requireAck;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
