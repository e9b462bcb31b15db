/*
 * Three notification action constants: cross-style back, showing a notification, and opening a
 * URL.
 */
package app.events2;

public enum NotificationAction {
    SHOW_BACK_AS_CROSS,
    SHOW_NOTIFICATION,
    OPEN_URL
}
