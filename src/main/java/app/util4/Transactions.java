package app.util4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Time helpers for rides and wallet transactions: shifting an instant into another time zone's wall
 * clock (given as that zone's offset from UTC in milliseconds), unboxing optional times, and the
 * week's day names as the server writes them.
 */
public final class Transactions {
    /** The week's day names as the server writes them, Sunday first. */
    public static final List<String> DAY_NAMES =
            Collections.unmodifiableList(Arrays.asList("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"));

    /** The day names in week order, as a list the callers may read. */
    public static final ArrayList<String> items = new ArrayList<>(DAY_NAMES);

    private Transactions() {
    }

    /**
     * The instant whose wall-clock time on this device equals the wall-clock time of time in the zone
     * with the given UTC offset: time plus that offset less this device's offset at time.
     */
    public static long applyOffset(long time, long zoneOffset) {
        return time + zoneOffset - TimeZone.getDefault().getOffset(time);
    }

    /** The same shift as applyOffset, for a chosen time after the zone offset changed. */
    public static long adjust(long time, long zoneOffset) {
        return applyOffset(time, zoneOffset);
    }

    /** A server time shown in the zone with the given UTC offset, as applyOffset does. */
    public static long toTimestamp(long time, long zoneOffset) {
        return applyOffset(time, zoneOffset);
    }

    /** A ride time shown in the zone with the given UTC offset, as applyOffset does. */
    public static long elapsed(long time, long zoneOffset) {
        return applyOffset(time, zoneOffset);
    }

    /** The time, or the fallback where there is none. */
    public static long toLong(Long value, long fallback) {
        return value != null ? value : fallback;
    }
}
