/*
 * Two notification-list action constants: showing progress and showing the list.
 */
package app.events2;

public enum NotificationsAction {
    SHOW_PROGRESS,
    SHOW_NOTIFICATIONS
}
