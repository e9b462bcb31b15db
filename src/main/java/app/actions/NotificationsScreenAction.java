package app.actions;

/** What the notifications screen sends: pick or delete a notification, load more, or leave. */
public enum NotificationsScreenAction {
    SELECT_NOTIFICATION,
    DELETE_NOTIFICATION,
    LOAD_MORE,
    EXIT
}
