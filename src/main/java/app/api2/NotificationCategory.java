package app.api2;

/**
 * Notification categories, each carrying an integer code that starts at 1.
 */
public enum NotificationCategory {
    GENERAL(1),
    PROMO(2),
    INSTRUCTION(3);

    public final int code;

    NotificationCategory(int jsonValue) {
        this.code = jsonValue;
    }
}
