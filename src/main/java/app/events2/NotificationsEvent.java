package app.events2;

import app.pairs.TypedValue2;

/** Typed event of the notifications screen, pairing a NotificationsAction with its payload. */
public final class NotificationsEvent extends TypedValue2 {
    public NotificationsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
