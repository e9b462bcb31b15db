/*
 * Kinds of location, each paired with its wire code 1 to 4.
 */
package app.api2;

public enum LocationType {
    LOCATION(1),
    POINT_ON_MAP(2),
    ADDRESS_POINT(3),
    OBSOLETE_TEXT_POINT(4);

    public final int code;

    LocationType(int code) {
        this.code = code;
    }
}
