/*
 * Turns a duration in milliseconds into short text whose units grow coarser as the value grows,
 * with labels from PlaceStrings and digits from a NumberFormatter. format picks the first limit
 * that the absolute value is below and truncates each part toward zero, never rounding. The
 * no-argument constructor loads English strings and falls back to DefaultPlaceStrings when loading
 * returns null.
 */
package locale;

import home.HomeViewModel;

import app.strings.DefaultPlaceStrings;
import app.strings.PlaceStrings;

public final class DurationFormatter {
    public static final DurationFormatter DEFAULT = new DurationFormatter();
    /**
     * Each limit is an exclusive upper bound in milliseconds, checked in order. Limits set a
     * little past a unit boundary mean that, for example, 60,999 ms still prints as 60 seconds.
     */
    public static final long secondsLimit = 61000;//61s
    public static final long minutesLimit = 20 * 60 * 1000;//20m
    public static final long hoursLimit = 61 * 60 * 1000;//61m
    public static final long halfDayLimit = 8 * 60 * 60 * 1000;//8h
    public static final long dayLimit = 25 * 60 * 60 * 1000;//25h
    public static final long weekLimit = 7 * 24 * 60 * 60 * 1000;//7 days

    public final PlaceStrings strings;
    public final NumberFormatter numbers;

    public DurationFormatter(PlaceStrings strings, NumberFormatter numbers) {
        this.strings = strings;
        this.numbers = numbers;
    }

    public DurationFormatter() {
        CoreLocale locale = CoreLocale.ENGLISH;
        PlaceStrings loaded = HomeViewModel.loadStrings(locale.toTag());
        if (loaded == null && locale.hasRegion()) {
            loaded = HomeViewModel.loadStrings(locale.language);
        }
        this.strings = (loaded != null) ? loaded : new DefaultPlaceStrings(11);
        this.numbers = NumberFormatter.DEFAULT;
    }

    public String format(long duration) {
        // The sign is kept out of the arithmetic and shown only as the prefix, so -90,000 ms
        // formats like 90,000 ms with that prefix in front.
        boolean negative = duration < 0;
        duration = Math.abs(duration);
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append('\u2013');// Negative prefix
        }
        if (duration < secondsLimit) {
            sb.append(numbers.formatLong(duration / 1000));
            sb.append(' ');
            sb.append(strings.secondsLabel());
        } else if (duration < minutesLimit) {
            sb.append(numbers.formatLong(duration / (60 * 1000)));
            sb.append(strings.minutesSuffix());
            sb.append(' ');
            sb.append(numbers.formatLong((duration % 60000) / 1000));
            sb.append(strings.secondsSuffix());
        } else if (duration < hoursLimit) {
            sb.append(numbers.formatLong(duration / (60 * 1000)));
            sb.append(' ');
            sb.append(strings.minutesLabel());
        } else if (duration < halfDayLimit) {
            long minutes = (duration % (60 * 60 * 1000)) / (60 * 1000);
            sb.append(numbers.formatLong(duration / (60 * 60 * 1000)));
            sb.append(strings.hoursSuffix());
            if (minutes > 0) {
                sb.append(' ');
                sb.append(numbers.formatLong(minutes));
                sb.append(strings.minutesSuffix());
            }
        } else if (duration < dayLimit) {
            sb.append(numbers.formatLong(duration / (60 * 60 * 1000)));
            sb.append(strings.hoursSuffix());
        } else if (duration < weekLimit) {
            sb.append(numbers.formatLong(duration / (24 * 60 * 60 * 1000)));
            sb.append(strings.daysSuffix());
            sb.append(' ');
            sb.append(numbers.formatLong((duration % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)));
            sb.append(strings.hoursSuffix());
        } else {
            sb.append(numbers.formatLong(duration / (24 * 60 * 60 * 1000)));
            sb.append(strings.daysSuffix());
        }
        return sb.toString();
    }
}
