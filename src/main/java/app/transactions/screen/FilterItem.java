package app.transactions.screen;

import app.settings.FormatProvider;

import app.payment.model.TransactionKind;

/**
 * A filter chip of the wallet transactions list: the transaction kind it filters by, the texts its
 * title is made from, and whether it is the filter in use.
 */
public final class FilterItem implements list.diff.DiffItem {
    public final TransactionKind kind;
    public final FormatProvider formatProvider;
    public final boolean selected;

    public FilterItem(TransactionKind kind, FormatProvider formatProvider, boolean selected) {
        this.kind = kind;
        this.formatProvider = formatProvider;
        this.selected = selected;
    }

    /** As a row of the filter strip (one row kind, laid out alike): its kind. */
    @Override
    public Object getValue() {
        return kind;
    }

    /** The same row: a filter of the same kind. */
    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof FilterItem && kind == ((FilterItem) other).kind;
    }

    /** Drawn alike: the same selection. */
    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return other instanceof FilterItem && selected == ((FilterItem) other).selected;
    }

    @Override
    public String toString() {
        return "FilterItem{kind=" + kind + ", selected=" + selected + "}";
    }
}
