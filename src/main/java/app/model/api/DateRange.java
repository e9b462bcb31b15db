package app.model.api;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.AbstractList;
import java.util.Calendar;

/**
 * The days from a start time to an end time, both days included, as the labels a day picker
 * shows ("Mon, Jan 5"); calendar is the start of the first day.
 */
public final class DateRange extends AbstractList<String> {
    public final Context context;
    /** Midnight of the first day. */
    public final Calendar calendar;
    private final int days;

    public DateRange(Context context, long startMillis, long endMillis) {
        this.context = context;
        this.calendar = startOfDay(startMillis);
        Calendar last = startOfDay(Math.max(startMillis, endMillis));
        int count = 1;
        Calendar day = (Calendar) calendar.clone();
        while (day.before(last)) {
            day.add(Calendar.DAY_OF_YEAR, 1);
            count++;
        }
        this.days = count;
    }

    private static Calendar startOfDay(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /** Midnight of the day at index. */
    public Calendar dayAt(int index) {
        Calendar day = (Calendar) calendar.clone();
        day.add(Calendar.DAY_OF_YEAR, index);
        return day;
    }

    @Override
    public String get(int index) {
        if (index < 0 || index >= days) {
            throw new IndexOutOfBoundsException("Day " + index + " of " + days);
        }
        return DateUtils.formatDateTime(context, dayAt(index).getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
    }

    @Override
    public int size() {
        return days;
    }
}
