package pickup;

import app.messages.Waypoint;

/**
 * Immutable pickup point paired with a flag for whether its address is still being geocoded.
 */
public final class PickupWaypoint {

    /**
     * Shared empty value: no waypoint, not geocoding.
     */
    public static final PickupWaypoint EMPTY = new PickupWaypoint(null, false);

    public final boolean isGeocoding;
    public final Waypoint address;

    public PickupWaypoint(Waypoint waypoint, boolean isGeocoding) {
        this.address = waypoint;
        this.isGeocoding = isGeocoding;
    }

    /** The waypoint itself, under the name the order details builder reads. */
    public Waypoint getPoint() {
        return address;
    }
}
