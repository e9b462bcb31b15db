package app.history;

import locale.DateFormatSet;
import locale.MoneyFormatter;
import app.payment.model.Transaction;

/**
 * One row of the wallet history: the transaction, with the date formats and the money formatter
 * its date and amount are shown with.
 */
public final class TransactionRow implements list.diff.DiffItem {
    public final Transaction transaction;
    public final DateFormatSet dateFormats;
    public final MoneyFormatter moneyFormatter;

    public TransactionRow(Transaction transaction, DateFormatSet dateFormats, MoneyFormatter moneyFormatter) {
        this.transaction = transaction;
        this.dateFormats = dateFormats;
        this.moneyFormatter = moneyFormatter;
    }

    /** Its row kind, which the list's adapter reads. */
    @Override
    public Object getValue() {
        return app.transactions.TransactionsTab.TRANSACTION;
    }

    /** The same row: a row of the same transaction. */
    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof TransactionRow && transaction.equals(((TransactionRow) other).transaction);
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return other instanceof TransactionRow && transaction.lookup.equals(((TransactionRow) other).transaction.lookup);
    }
}
