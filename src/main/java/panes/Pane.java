package panes;

/**
 * User actions of the wallet transactions screen, in the order its presenter handles them: leave,
 * filter by a transaction kind, show a transaction's details.
 */
public enum Pane {
    EXIT,
    SET_FILTER,
    SHOW_TRANSACTION_DETAILS
}
