package app.transactions.types;

/** Whether a wallet transaction adds money (CREDIT) or takes it (DEBIT). */
public enum TransactionDirection {
    CREDIT,
    DEBIT
}
