package orderform;

import app.pairs.TypedValue2;

/** Typed event of the order form, pairing a command (or a section's state) with its payload. */
public final class CommandEvent extends TypedValue2 {
    public CommandEvent(Enum type, Object value) {
        super(type, value);
    }
}
