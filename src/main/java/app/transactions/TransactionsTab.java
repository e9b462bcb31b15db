package app.transactions;

/**
 * The kinds of row on the transactions screen, each with a layout of its own: a header text, and
 * a transaction laid out as a settings row.
 */
public enum TransactionsTab {
    HEADER,
    TRANSACTION
}
