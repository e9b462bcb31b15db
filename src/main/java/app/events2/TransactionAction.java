/*
 * Three transaction-list constants: show progress, set a filter, and show transactions.
 */
package app.events2;

public enum TransactionAction {
    SHOW_PROGRESS,
    SET_FILTER,
    SHOW_TRANSACTIONS
}
