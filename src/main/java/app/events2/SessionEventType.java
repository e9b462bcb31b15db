package app.events2;

/**
 * Kinds of events the session screen's controller handles, dispatched by ordinal. Constant names
 * chosen here after what each case does; no caller names them.
 */
public enum SessionEventType {
    /** Queue a request for the store. */
    REQUEST_STORE,
    /** Drop the queued request. */
    CLEAR_REQUEST,
    /** The logged-in flag changed (payload: Boolean). */
    LOGGED_IN_CHANGED,
    /** The company-selected flag changed (payload: Boolean). */
    COMPANY_SELECTED_CHANGED,
    /** Rebuild the filter from the current flags. */
    SHOW_FILTER,
    /** Show a new list of items (payload: List). */
    SET_ITEMS
}
