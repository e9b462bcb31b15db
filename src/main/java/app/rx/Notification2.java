/*
 * One notification whose value tells its kind: null means completion, a ThrowableHolder an error,
 * and anything else a next value. Equality and hashing go by that value alone.
 */
package app.rx;

import java.util.Objects;

import text.MessageFormatter;
import app.notifications.ThrowableHolder;

public final class Notification2 {
    public final Object value;

    /**
     * Any notification built with null equals this shared instance, since equality compares values
     * only.
     */
    public static final Notification2 COMPLETE = new Notification2(null);

    public Notification2(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object another) {
        if (another instanceof Notification2) {
            final Notification2 notification = (Notification2) another;
            return Objects.equals(this.value, notification.value);
        }
        return false;
    }

    /**
     * Completion hashes to 0, consistent with equals treating every null value alike.
     */
    @Override
    public int hashCode() {
        final Object value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        final Object value = this.value;
        // The kind is read from the value, in the same order as above: null first, then an error
        // holder, then a plain value.
        if (value == null) {
            return "OnCompleteNotification";
        }
        if (value instanceof ThrowableHolder) {
            final ThrowableHolder holder = ((ThrowableHolder) value);
            return MessageFormatter.format("OnErrorNotification[", String.valueOf(holder.error), "]");
        }
        return MessageFormatter.format("OnNextNotification[", String.valueOf(value), "]");
    }
}
