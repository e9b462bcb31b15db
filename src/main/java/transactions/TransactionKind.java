package transactions;

/**
 * Kinds of wallet transactions, as the transaction list filters them; ANY matches every kind.
 */
public enum TransactionKind {
    ANY,
    TOP_UP,
    PAYMENT,
    FINE,
    AUTHORIZATION
}
