// Written from its caller: app.trip2.TripPresenter shows the pickup time slot picked from the slots offered.
package app.model2;

import java.text.DateFormat;
import java.util.Date;

/** A time slot: its start and end (epoch milliseconds; no end for a slot that is one moment). */
public final class TimeSlot {
    public final long start;
    public final Long end;

    public TimeSlot(long start, Long end) {
        this.start = start;
        this.end = end;
    }

    /** The slot as shown: its start time, and its end time after a dash when it has one. */
    public String text() {
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        String from = format.format(new Date(start));
        return end == null ? from : from + " – " + format.format(new Date(end));
    }
}
