package app.intents;

/** What the passenger did on a notification screen: closed it, or opened its link. */
public enum NotificationIntentType {
    CLOSE,
    LINK_CLICK
}
