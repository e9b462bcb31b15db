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

    /** Whether a card can be added: only when the brand names a payment organization (a non-empty list). */
    public static boolean canAddCard(java.util.List organizationIds) {
        return organizationIds != null && !organizationIds.isEmpty();
    }
}
