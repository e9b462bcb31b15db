package app.waypoints;

import app.api2.OrderDetails;
import app.api2.OrderEvent2;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.messages.Waypoint;

import java.util.List;

/**
 * Picks the point an order's trip ends at, for the order screens.
 */
public final class RideStrings {
    private RideStrings() {
    }

    /**
     * The last waypoint of the order when it has a destination (two or more waypoints). An order
     * without a destination ends where the driver was when the trip was closed: the latest log
     * event of a finished state with a driver location. Null when neither is known.
     */
    public static Waypoint resolveWaypoint(OrderDetails details, OrderLog log) {
        if (details != null && details.getWaypointCount() > 1) {
            return details.getWaypoint(details.getWaypointCount() - 1);
        }
        List events = log == null ? null : log.events;
        if (events == null) {
            return null;
        }
        for (int i = events.size() - 1; i >= 0; i--) {
            OrderEvent2 event = (OrderEvent2) events.get(i);
            if (event.driverLocation != null && isTripEnd(event.status)) {
                Waypoint end = new Waypoint();
                end.location = event.driverLocation;
                end.address = event.driverAddress;
                return end;
            }
        }
        return null;
    }

    private static boolean isTripEnd(OrderStatus status) {
        return status == OrderStatus.REVIEW_SUMMARY || status == OrderStatus.PAYMENT
                || status == OrderStatus.FINISHED_PAID || status == OrderStatus.FINISHED_UNPAID;
    }
}
