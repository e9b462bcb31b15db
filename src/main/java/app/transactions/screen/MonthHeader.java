package app.transactions.screen;

/**
 * The header of one month's transactions: the month as shown, and the key the month's section is
 * found by.
 */
public final class MonthHeader implements list.diff.DiffItem {
    public final String title;
    public final Object monthKey;

    public MonthHeader(String title, Object monthKey) {
        this.title = title;
        this.monthKey = monthKey;
    }

    /** As a list row (the wallet screen binder's month sections): its row kind, which the list's adapter reads. */
    @Override
    public Object getValue() {
        return app.transactions.TransactionsTab.HEADER;
    }

    /** The same row: a header of the same month. */
    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof MonthHeader && java.util.Objects.equals(monthKey, ((MonthHeader) other).monthKey);
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return other instanceof MonthHeader && java.util.Objects.equals(title, ((MonthHeader) other).title);
    }
}
