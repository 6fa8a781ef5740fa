/*
 * Notification kinds, each with the lowercase string kept in value.
 */
package pushlib.core.protocol.model;

public enum NotificationType {
    SyncMIID("sync_miid"),
    ClientStat("client_stat");

    public final String value;

    private NotificationType(String value) {
        this.value = value;
    }
}
