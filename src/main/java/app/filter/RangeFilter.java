/*
 * Predicate with two uses fixed by the constructor. Mode 0 keeps Candidates strictly closer than
 * threshold meters to a location. Mode 1 keeps tariffs usable for an order's pickup time, with
 * threshold as the reference time subtracted from it.
 */
package app.filter;

import java.util.function.Predicate;

import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import app.api2.Tariff;
import app.messages.Location2;
import app.wire.Message2;
import app.util4.GeoUtils;

public final class RangeFilter implements Predicate {
    // 0: distance to a location, otherwise: tariff availability for an order time
    public final int mode;
    public final Message2 target;
    public final long threshold;

    public RangeFilter(CardInfoBase ignored, Location2 target, long threshold) {
        this.mode = 0;
        this.target = target;
        this.threshold = threshold;
    }

    public RangeFilter(OrderDetails target, long threshold) {
        this.mode = 1;
        this.target = target;
        this.threshold = threshold;
    }

    @Override
    public final boolean test(Object object) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                Location2 candidateLocation = ((Candidate) object).item.location;
                return GeoUtils.distanceMeters((Location2) target, candidateLocation) < threshold;
            }
            default: {
                OrderDetails orderDetails = (OrderDetails) target;
                Tariff tariff = (ExtendedTariff) object;
                long timestamp = orderDetails.pickupTime;
                // A pickup time of Long.MIN_VALUE accepts every tariff.
                if (timestamp == Long.MIN_VALUE) {
                    return true;
                }
                // Orders less than 15 minutes ahead count as immediate
                if (timestamp == 0 || timestamp - threshold < 900000L) {
                    return tariff.asapBooking;
                }
                if (!tariff.futureBooking) {
                    return false;
                }
                long leadTime = tariff.minimumPreBookingDelay;
                // A non-positive delay allows any later time. Otherwise a delay of 3,600,000
                // rejects a pickup only 1,800,000 ahead.
                return leadTime <= 0 || timestamp - threshold >= leadTime;
            }
        }
    }
}
