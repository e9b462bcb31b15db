package app.actions;

/**
 * What the notifications screen sends (ScreenBinder 6), in the order its presenter
 * (NotificationCenterPresenter) dispatches them: leave, pick a notification, delete one, load more.
 */
public enum NotificationsScreenAction {
    EXIT,
    SELECT_NOTIFICATION,
    DELETE_NOTIFICATION,
    LOAD_MORE
}
