/*
 * Maps the two config scopes to the int values used on the wire, with findByValue turning a read
 * int back into a constant.
 */
package app.data.model;

/**
 * What a config bundle applies to.
 */
public enum ConfigType {
    /**
     * Every app on the device.
     */
    Global(0),
    /**
     * One app.
     */
    Package(1);

    /**
     * The wire value, fixed per constant rather than taken from ordinal().
     */
    private final int value;

    private ConfigType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @return null if the value is not found.
     */
    public static ConfigType findByValue(int value) {
        // Any value other than 0 or 1, negative ones included, gives null, so callers must handle
        // an unknown scope.
        switch (value) {
            case 0:
                return Global;
            case 1:
                return Package;
            default:
                return null;
        }
    }
}
