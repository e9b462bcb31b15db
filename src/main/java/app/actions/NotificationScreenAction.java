package app.actions;

/** What the user does on the notification screen: leaving, or its action button (the link); the presenter reads the ordinal. */
public enum NotificationScreenAction {
    EXIT,
    ACTION
}
