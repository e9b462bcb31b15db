package app.transactions.screen;

/**
 * The header of one month's transactions: the month as shown, and the key the month's section is
 * found by.
 */
public final class MonthHeader {
    public final String title;
    public final Object monthKey;

    public MonthHeader(String title, Object monthKey) {
        this.title = title;
        this.monthKey = monthKey;
    }
}
