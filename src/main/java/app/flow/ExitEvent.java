package app.flow;

import app.pairs.TypedValue2;

/** Typed event of leaving a screen, pairing the exit action with a payload. */
public final class ExitEvent extends TypedValue2 {
    public ExitEvent(Enum type, Object value) {
        super(type, value);
    }
}
