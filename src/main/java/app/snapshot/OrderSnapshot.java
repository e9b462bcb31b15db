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
public final class OrderSnapshot {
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
}
