/*
 * Notification event that forwards its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class NotificationEvent extends TypedValue2 {
    public NotificationEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
