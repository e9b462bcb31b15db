/*
 * Groups the date and time formats for one locale. FormatSupplier creates the set and fills the
 * instance fields, and each field stays null until it does. The static helpers give a format a
 * digit style and build month-name formats with a fallback pattern. utcFormat writes timestamps in
 * UTC with milliseconds, whatever the default time zone is.
 */
package locale;

import numerals.DigitStyles;

import app.logging.Logger2;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatSet {
    public static final Logger2 LOGGER = Logger2.getLogger(DateFormatSet.class);

    public static final SimpleDateFormat utcFormat;
    
    static {
    	utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
    	utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    	new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).setTimeZone(TimeZone.getTimeZone("UTC"));
    	new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).setTimeZone(TimeZone.getTimeZone("UTC"));
    	new FieldPosition(0);
    }
    public SimpleDateFormat weekday;
    public SimpleDateFormat monthName;
    public SimpleDateFormat monthNameYear;
    public DateFormat mediumDate;
    public DateFormat shortTime;
    public DateFormat dateTimeNoYear;
    public DateFormat dateTimeWithZone;
    public DateFormat longDate;
    public DateFormat mediumDateNoYear;
    public DateFormat weekdayDateTime;
    /** Date and time, both in the medium style (FormatSupplier builds it with the others). */
    public DateFormat mediumTime;

    /**
     * Only SimpleDateFormat instances get a style. Any exception from DigitStyles is swallowed,
     * and the format then keeps its default digits.
     */
    public static void applyDigits(DateFormat df, int digitsType) {
        if (df instanceof SimpleDateFormat) {
            try {
                DigitStyles.apply((SimpleDateFormat) df, digitsType);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * If the pattern is rejected, every L becomes M, so "LLLL yyyy" is retried as "MMMM yyyy". An
     * exception from that second attempt is not caught.
     */
    public static SimpleDateFormat createSimpleDateFormat(String pattern, Locale locale) {
        try {
            return new SimpleDateFormat(pattern, locale);
        } catch (IllegalArgumentException e) {// Fall back to the format month letter when "L" is rejected
            LOGGER.warn("Exception on creating SimpleDateFormat with \"LLLL\" pattern", e);
            return new SimpleDateFormat(pattern.replaceAll("L", "M"), locale);
        }
    }

    /** The time of day format: the short time style. */
    public DateFormat getTimeFormat() {
        return shortTime;
    }
}
