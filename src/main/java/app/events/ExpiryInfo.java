package app.events;

import app.dates.MonthYear;

/**
 * A card expiry as typed: the raw text, and the month and year read from it (null when the text
 * isn't a valid MM/YY).
 */
public final class ExpiryInfo {
    public final String text;
    public final MonthYear expiry;

    public ExpiryInfo(String text, MonthYear expiry) {
        this.text = text;
        this.expiry = expiry;
    }
}
