package ui.state;

/** Which field of a form changed; the same labels as the screen whose form NotificationsScreenAction also labels. */
public enum StopField {
    SELECT_NOTIFICATION,
    DELETE_NOTIFICATION,
    LOAD_MORE,
    EXIT
}
