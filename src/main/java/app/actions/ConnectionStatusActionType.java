package app.actions;

/**
 * What the user did on the connection status screen: skipped (reconnect now), pressed one of the
 * offered operations (an UpdateAction payload), or switched "don't show again" (a Boolean).
 */
public enum ConnectionStatusActionType {
    SKIP_CLICKED,
    OPERATION_CLICKED,
    DO_NOT_SHOW_AGAIN_CHANGED
}
