// Written from its callers: the notification MainScreen opens from the home screen (view event 2)
package app.notifications;

public final class NotificationItem {
    /** The notification's id and text as the server sent them. */
    public String id;
    public String title;
    public String text;
}
