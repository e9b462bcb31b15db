package app.intents;

/**
 * What a notification center intent asks, in the order the presenter dispatches them: close the
 * screen, open a notification, archive a notification by id, reload the count (constant names
 * chosen from what each branch does).
 */
public enum NotificationsIntentType {
    CLOSE,
    OPEN_NOTIFICATION,
    ARCHIVE,
    RELOAD_COUNT
}
