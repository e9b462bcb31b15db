package time;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Where "now" comes from for date checks; kind 5 is the device's local calendar (the card expiry
 * check), any other kind reads UTC.
 */
public final class DateSource {
    public final int kind;

    public DateSource(int kind) {
        this.kind = kind;
    }

    /** A calendar set to the current moment. */
    public Calendar now() {
        if (kind == 5) {
            return Calendar.getInstance();
        }
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
