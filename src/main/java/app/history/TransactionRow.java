package app.history;

import locale.DateFormatSet;
import locale.MoneyFormatter;
import transactions.Transaction;

/**
 * One row of the wallet history: the transaction, with the date formats and the money formatter
 * its date and amount are shown with.
 */
public final class TransactionRow {
    public final Transaction transaction;
    public final DateFormatSet dateFormats;
    public final MoneyFormatter moneyFormatter;

    public TransactionRow(Transaction transaction, DateFormatSet dateFormats, MoneyFormatter moneyFormatter) {
        this.transaction = transaction;
        this.dateFormats = dateFormats;
        this.moneyFormatter = moneyFormatter;
    }
}
