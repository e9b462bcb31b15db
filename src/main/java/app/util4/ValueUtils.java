package app.util4;

import java.util.Collection;
import java.util.TimeZone;

// Small value checks and the device's current offset from UTC.
public final class ValueUtils {

    private ValueUtils() {
    }

    /** The default time zone's offset from UTC now, in milliseconds (daylight saving included). */
    public static long timeOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when every value given is null (also for none). */
    public static boolean allNull(Object... values) {
        if (values == null) {
            return true;
        }
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }
}
