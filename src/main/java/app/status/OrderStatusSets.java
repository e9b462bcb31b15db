// Written from its caller (app.mapping.ValueMapper kind 10, which offers a trip's tracking link only while it is live).
package app.status;

import app.api2.OrderStatus;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Groups of order statuses. */
public final class OrderStatusSets {
    private OrderStatusSets() {
    }

    /** A driver is assigned and the trip is under way: assigned, arrived, started or transferring. */
    public static final Set<OrderStatus> LIVE = Collections.unmodifiableSet(EnumSet.of(
            OrderStatus.ASSIGNED, OrderStatus.ARRIVED, OrderStatus.STARTED, OrderStatus.TRANSFERRING));
}
