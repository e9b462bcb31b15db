package pickuptime;

import app.booking.TariffBookingTimes;
import app.order.CreateOrderStream2;
import app.util6.JsonHelper;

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

    /** The booking clock of the order's tariffs, as the confirm page's pickup time sheet gets it. */
    public TariffBookingTimes bookingTimes() {
        return new TariffBookingTimes(order, JsonHelper.tariffs(order));
    }
}
