/*
 * Derives booking times from an order's settings and its tariff list. The constructor takes the
 * shortest pre-booking delay among tariffs that allow future booking, then reads the order's
 * offset and delay. getNow shifts the system clock by that offset when one is present. getDeadline
 * falls back to now plus the shortest delay when no delay was set.
 */
package app.booking;

import app.order.CreateOrderStream2;

import checks.Required;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import app.util4.SimpleEntry;

import app.api2.ExtendedTariff;
import app.api2.Tariff;

import app.trip.state.FareUtils;

import app.util4.Transactions;

import app.logging.Logger2;

public final class TariffBookingTimes implements BookingTimeSource {
    public final Long deadlineOverride;
    public final Logger2 logger = Logger2.forClass(TariffBookingTimes.class);
    public final long minimumPreBookingDelay;
    public final Long nowOffset;
    public final CreateOrderStream2 settings;

    public TariffBookingTimes(CreateOrderStream2 createOrderStream2, java.util.List linkedList) {
        this.settings = createOrderStream2;
        Logger2 logger2 = FareUtils.LOG;
        // A null tariff list is treated as empty, which leaves the delay at 0. Each element must
        // be an ExtendedTariff or the cast throws.
        Iterator it = (linkedList == null ? Collections.EMPTY_LIST : linkedList).iterator();
        long shortestDelay = 0L;
        // Smallest pre-booking delay among tariffs that allow future booking
        while (it.hasNext()) {
            Tariff tariff = (ExtendedTariff) it.next();
            // 0 doubles as "nothing found yet", so a future-booking tariff with delay 0 is
            // replaced by the next one. Example: future delays 900000 and 600000 plus a non-future
            // 300000 give 600000.
            if (tariff.futureBooking && (shortestDelay == 0L || tariff.minimumPreBookingDelay < shortestDelay)) {
                shortestDelay = tariff.minimumPreBookingDelay;
            }
        }
        this.minimumPreBookingDelay = shortestDelay;
        // A delay of 0 is only logged together with the tariff list. The exception is never
        // thrown, so construction still succeeds.
        if (this.minimumPreBookingDelay == 0L) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("minimumPreBookingDelay is null; This is wrong value.");
            this.logger.log("availableTariffs = " + linkedList, illegalArgumentException);
        }
        // The order's timezone offset (the one its time was recorded in).
        this.nowOffset = createOrderStream2.timezoneOffset;
        this.deadlineOverride = (Long) Required.require(createOrderStream2.delay).getValue();
    }

    @Override
    public final long getDeadline() {
        Long deadline = this.deadlineOverride;
        return deadline != null ? deadline.longValue() : getNow() + this.minimumPreBookingDelay;
    }

    @Override
    public final long getMinimumPreBookingDelay() {
        return this.minimumPreBookingDelay;
    }

    @Override
    public final long getNow() {
        Long offset = this.nowOffset;
        return offset != null ? Transactions.applyOffset(System.currentTimeMillis(), offset) : System.currentTimeMillis();
    }
}
