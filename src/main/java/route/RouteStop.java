package route;

import app.messages.Waypoint;

import java.util.Objects;

/**
 * One stop of a route, at its waypoint; two stops at equal waypoints are equal (lists use the hash
 * to tell stops apart).
 */
public final class RouteStop {
    public final Waypoint waypoint;

    public RouteStop(Waypoint waypoint) {
        this.waypoint = waypoint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteStop && Objects.equals(this.waypoint, ((RouteStop) other).waypoint);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.waypoint);
    }

    @Override
    public String toString() {
        return "RouteStop{waypoint=" + this.waypoint + "}";
    }
}
