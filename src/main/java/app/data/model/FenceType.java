package app.data.model;

/**
  * 围栏类型
*/
public enum FenceType {
    /**
      * 圆形
    */
    Circle(0),
    /**
      * 多边形
    */
    Polygon(1);

    private final int value;

    private FenceType(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static FenceType findByValue(int value) { 
        // Other values give null. Reading a GeoFencing then leaves type null, and validate rejects
        // it.
        switch (value) {
            case 0:
                return Circle;
            case 1:
                return Polygon;
            default:
                return null;
        }
    }
}
