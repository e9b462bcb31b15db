package app.events2;

import app.pairs.TypedValue2;

/** Typed event of the code confirmation screen, pairing a code action with a payload (also read as payload). */
public final class CodeConfirmEvent extends TypedValue2 {
    public final Object payload;

    public CodeConfirmEvent(Enum type, Object payload) {
        super(type, payload);
        this.payload = payload;
    }
}
