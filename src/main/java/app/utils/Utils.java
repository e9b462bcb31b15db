package app.utils;

import java.util.TimeZone;

/**
 * Small helpers the main screen uses: the device's current UTC offset.
 */
public final class Utils {
    private Utils() {
    }

    /** The device zone's offset from UTC now, in milliseconds (daylight saving included). */
    public static long currentOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
