package app.events2;

import app.pairs.TypedValue2;

/** Typed event for the session screen, pairing a session event type with a payload. */
public final class SessionEvent extends TypedValue2 {
    public SessionEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
