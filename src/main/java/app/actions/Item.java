package app.actions;

/**
 * User actions of the ride rating screen.
 */
public enum Item {
    EXIT,
    SHOW_TRIP_DETAILS,
    COMMENT_CHANGED,
    DONE
}
