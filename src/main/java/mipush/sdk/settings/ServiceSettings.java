/*
 * An eager singleton holding the push server address and an enabled flag; getInstance never
 * returns null.
 */
package mipush.sdk.settings;

/** Settings of the push service: the push server's address (runs point it at 127.0.0.1). */
public class ServiceSettings {
    private static final ServiceSettings instance = new ServiceSettings();

    /**
     * Volatile so that a setServer on one thread is seen by readers on others; host and port are
     * still written separately, not as one step.
     */
    private volatile String serverHost = "push.msg.vendor.example";
    private volatile int serverPort = 5222;
    /**
     * Not volatile, and nothing here changes it, so it stays true.
     */
    private boolean enabled = true;

    public static ServiceSettings getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getServerHost() {
        return serverHost;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServer(String host, int port) {
        this.serverHost = host;
        this.serverPort = port;
    }
}
