/*
 * Enum with a single constant, NOTIFICATION_CENTER, so values() has length one.
 */
package notification;

public enum NotificationTarget
{
    NOTIFICATION_CENTER;
}
