package panes;

/**
 * User actions of the wallet transactions screen, in the order its presenter handles them: leave,
 * filter by a transaction kind, show a transaction's details, load the wallet's next transactions
 * (the list's end scrolled into view: ScreenBinder 11's page events, MultiFunction 4).
 */
public enum Pane {
    EXIT,
    SET_FILTER,
    SHOW_TRANSACTION_DETAILS,
    LOAD_MORE
}
