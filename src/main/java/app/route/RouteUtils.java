package app.route;

import app.api2.OrderDetails;
import app.api2.OrderEvent2;
import app.api2.OrderLog;
import app.messages.Waypoint;

/** Route helpers for the trip screen. */
public final class RouteUtils {
    private RouteUtils() {
    }

    /**
     * Where the trip ends: for a closed order, the farthest waypoint its log events reached (a trip
     * can end before its planned last stop); otherwise the order's last waypoint. Null when the
     * order has no waypoints.
     */
    public static Waypoint lastWaypoint(OrderDetails order, OrderLog log) {
        int count = order == null ? 0 : order.getWaypointCount();
        if (count == 0) {
            return null;
        }
        int last = count - 1;
        if (log != null && log.closedAt != 0 && log.events != null && !log.events.isEmpty()) {
            int reached = -1;
            for (Object event : log.events) {
                reached = Math.max(reached, ((OrderEvent2) event).waypointIndex);
            }
            if (reached >= 0 && reached < last) {
                last = reached;
            }
        }
        return order.getWaypoint(last);
    }
}
