package ui.event;

import app.pairs.TypedValue2;

/** An event of the pre-order (scheduled ride) screens, with its payload. */
public final class PreorderEvent extends TypedValue2 {
    public PreorderEvent(Enum type, Object value) {
        super(type, value);
    }
}
