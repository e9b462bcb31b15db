package app.events2;

import app.pairs.TypedValue2;

/** Typed event of the mode list screen, pairing a mode list action with its payload. */
public final class ModeListEvent extends TypedValue2 {
    public ModeListEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
