// Written from its callers (app.booking2.BookingController): a stop point's location as a waypoint position.
package util;

import app.messages.GeoPoint;
import app.messages.Location2;
import app.util4.GeoUtils;

/** Location helpers of the booking screen. */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** The point as a waypoint position with the given accuracy (GeoUtils.newPointAt); null for null. */
    public static Location2 toPosition(GeoPoint point, float accuracy) {
        return GeoUtils.newPointAt(point, accuracy);
    }
}
