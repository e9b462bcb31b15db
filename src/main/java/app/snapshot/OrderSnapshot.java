package app.snapshot;

import app.api2.OrderStatus;
import app.messages.EntityId;
import app.messages.Money;
import app.messages.Waypoint;

/**
 * What is kept of an order for the recent-orders store: its id and status, the paid and the
 * current fare, whether it started and since when (start or creation time), its first and last
 * points, and the live tracking token when one may still be used (else null).
 */
public final class OrderSnapshot implements list.diff.DiffItem {
    public final EntityId orderId;
    public final OrderStatus status;
    public final Money paidFare;
    public final Money fare;
    public final boolean started;
    public final long time;
    public final Waypoint firstPoint;
    public final Waypoint destination;
    public final String trackingToken;

    public OrderSnapshot(EntityId orderId, OrderStatus status, Money paidFare, Money fare, boolean started, long time,
                         Waypoint firstPoint, Waypoint destination, String trackingToken) {
        this.orderId = orderId;
        this.status = status;
        this.paidFare = paidFare;
        this.fare = fare;
        this.started = started;
        this.time = time;
        this.firstPoint = firstPoint;
        this.destination = destination;
        this.trackingToken = trackingToken;
    }

    @Override
    public String toString() {
        return "OrderSnapshot(orderId=" + orderId + ", status=" + status + ", paidFare=" + paidFare + ", fare=" + fare
                + ", started=" + started + ", time=" + time + ", firstPoint=" + firstPoint + ", destination=" + destination
                + ", trackingToken=" + trackingToken + ")";
    }

    /** As a row of the trips list: a booking row with its map. */
    @Override
    public Object getValue() {
        return app.trips.CustomerTripsRow.MAP_BOOKING;
    }

    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof OrderSnapshot && orderId.equals(((OrderSnapshot) other).orderId);
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return toString().equals(other.toString());
    }
}
