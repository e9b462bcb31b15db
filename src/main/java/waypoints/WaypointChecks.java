package waypoints;

import pickup.PickupWaypoint;

/** Checks on the waypoints of an order being built. */
public final class WaypointChecks {
    private WaypointChecks() {
    }

    /** True for a waypoint that adds no stop: the empty placeholder, or one without a located point. */
    public static boolean isExcluded(PickupWaypoint waypoint) {
        return waypoint == PickupWaypoint.EMPTY || waypoint.address == null || waypoint.address.location == null;
    }
}
