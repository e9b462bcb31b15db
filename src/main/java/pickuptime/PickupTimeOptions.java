package pickuptime;

import app.order.CreateOrderStream2;

import java.util.List;

/**
 * The pickup times the order being created may use: the times offered now, for that order.
 */
public final class PickupTimeOptions {
    public final CreateOrderStream2 order;
    public final List availableTimes;

    public PickupTimeOptions(CreateOrderStream2 order, List availableTimes) {
        this.order = order;
        this.availableTimes = availableTimes;
    }
}
