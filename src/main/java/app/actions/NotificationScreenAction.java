package app.actions;

/** What the user does on the notification screen: its action button, or leaving. */
public enum NotificationScreenAction {
    ACTION,
    EXIT
}
