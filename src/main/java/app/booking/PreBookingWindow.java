package app.booking;

import java.util.Calendar;

import app.config4.NetworkConfig;

/**
 * Computes the range of times at which a booking may be accepted.
 */
public final class PreBookingWindow {
    /**
     * Maximum look-ahead, floored to a whole minute, for example 90,030 becomes 60,000.
     */
    public static final long alignedEpoch = floorToMinute(NetworkConfig.defaults.cacheMaxAgeMs);
    /** alignedEpoch under the name the time pickers read it by: the bound's offset from now. */
    public static final long UTC_OFFSET = alignedEpoch;
    public final BookingTimeSource clock;
    public final long earliestBookable;

    public PreBookingWindow(BookingTimeSource bookingTimeSource) {
        this.clock = bookingTimeSource;
        // The earliest allowed booking is the minimum delay plus five minutes, floored to the
        // minute.
        earliestBookable = floorToMinute(bookingTimeSource.getMinimumPreBookingDelay() + 300000);
    }

    public static long floorToMinute(long time) {
        // Exact only for non-negative times; Java % keeps the sign, so negative values round
        // toward zero.
        return time - (time % 60000);
    }

    public final long getNextMinimumAvailableTime() {
        long now = this.clock.getNow();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Round up to the next five-minute mark
        long minuteRemainder = calendar.get(Calendar.MINUTE) % 5;
        long roundUp = minuteRemainder != 0 ? (5 - minuteRemainder) * 60000 : 0L;
        return floorToMinute(now + this.earliestBookable + roundUp);
    }

    public final boolean isAcceptableDate(long date) {
        long flooredDate = floorToMinute(date);
        // Both bounds are inclusive and compared at minute precision.
        return flooredDate >= getNextMinimumAvailableTime() && flooredDate <= floorToMinute(this.clock.getNow() + alignedEpoch);
    }

    /** getNextMinimumAvailableTime under the name the time pickers call it by. */
    public final long nextAlignedTime() {
        return getNextMinimumAvailableTime();
    }

    /** isAcceptableDate under the name the time pickers call it by. */
    public final boolean isWithinWindow(long date) {
        return isAcceptableDate(date);
    }
}
