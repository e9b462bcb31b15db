package app.utils;

import java.util.TimeZone;

/**
 * Moves a scheduled time across a change of the device's timezone so that it keeps its wall-clock
 * reading: a pickup set for 09:00 stays at 09:00 in the new zone.
 */
public final class TimeShift {

    private TimeShift() {
    }

    /**
     * The time, in epoch milliseconds, shifted from the zone whose UTC offset was previousOffset
     * (milliseconds) to the device's current zone, as its offset is at that moment.
     */
    public static long adjust(long time, long previousOffset) {
        long currentOffset = TimeZone.getDefault().getOffset(time);
        return time + previousOffset - currentOffset;
    }
}
