/*
 * Upload strategy keys, each paired with a fixed int that getValue returns.
 */
package pushlib.core.protocol.model;

/**
 * Keys of the upload strategy settings.
 */
public enum ConfigKey {
    AggregationSdkMonitorDepth(1);

    private final int value;

    private ConfigKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
