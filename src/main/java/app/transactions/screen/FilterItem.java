package app.transactions.screen;

import app.settings.FormatProvider;

import app.payment.model.TransactionKind;

/**
 * A filter chip of the wallet transactions list: the transaction kind it filters by, the texts its
 * title is made from, and whether it is the filter in use.
 */
public final class FilterItem {
    public final TransactionKind kind;
    public final FormatProvider formatProvider;
    public final boolean selected;

    public FilterItem(TransactionKind kind, FormatProvider formatProvider, boolean selected) {
        this.kind = kind;
        this.formatProvider = formatProvider;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "FilterItem{kind=" + kind + ", selected=" + selected + "}";
    }
}
