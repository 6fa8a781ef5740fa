/*
 * Maps the two coordinate systems to their wire ints, and findByValue maps a read int back to a
 * constant.
 */
package app.data.model;

/**
 * Coordinate system of a fence's points.
 */
public enum CoordinateProvider {
    /**
     * GPS coordinates.
     */
    WGS84(0),
    /**
     * Offset coordinates used by maps in China.
     */
    GCJ02(1);

    /**
     * The wire value for each constant, set explicitly rather than derived from ordinal().
     */
    private final int value;

    private CoordinateProvider(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @return null if the value is not found.
     */
    public static CoordinateProvider findByValue(int value) {
        // Values other than 0 and 1 give null rather than an exception.
        switch (value) {
            case 0:
                return WGS84;
            case 1:
                return GCJ02;
            default:
                return null;
        }
    }
}
