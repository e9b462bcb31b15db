package app.route;

import app.messages.Waypoint;

/**
 * One stop of the order's route as the registry keeps it: the waypoint at that index.
 */
public final class WaypointEntry {
    public final Waypoint waypoint;

    public WaypointEntry(Waypoint waypoint) {
        this.waypoint = waypoint;
    }
}
