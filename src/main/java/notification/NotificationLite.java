package notification;

/** Stream signals kept as plain values: COMPLETE stands for completion (an error travels as an ErrorNotification). */
public final class NotificationLite {

    public static final Object COMPLETE = new Object() {
        @Override
        public String toString() {
            return "NotificationLite.Complete";
        }
    };

    private NotificationLite() {
    }
}
