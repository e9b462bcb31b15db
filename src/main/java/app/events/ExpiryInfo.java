package app.events;

import app.dates.MonthYear;
import common.Pair;

/**
 * A card expiry as typed: the raw text, and the month and year read from it (a Pair of Integers,
 * as the add-card controller keeps it; null when the text isn't a valid MM/YY).
 */
public final class ExpiryInfo {
    public final String text;
    public final Pair date;

    public ExpiryInfo(String text, MonthYear expiry) {
        this.text = text;
        this.date = expiry == null ? null : new Pair(expiry.month, expiry.year);
    }
}
