package app.transactions.events;

/**
 * What the transactions screen is told to do.
 */
public enum ControllerKind {
    SHOW_TRANSACTION
}
