/*
 * Carries an optional config version.
 */
package pushsdk.client.cloud.model.event;

/** A notice that the cloud config changed, with the new version when it is known. */
public class ConfigNotice {
    /**
     * Boxed so that the no-argument form can leave it null; getVersion then returns 0, so call
     * hasVersion to tell 0 from unknown.
     */
    private final Integer version;

    public ConfigNotice() {
        this.version = null;
    }

    public ConfigNotice(int version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }

    public int getVersion() {
        return hasVersion() ? version : 0;
    }
}
