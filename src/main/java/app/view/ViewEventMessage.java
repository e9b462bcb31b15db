package app.view;

import app.pairs.TypedValue2;

/** Typed event a presenter emits to its view, pairing a view event with its payload. */
public final class ViewEventMessage extends TypedValue2 {
    public ViewEventMessage(Enum type, Object value) {
        super(type, value);
    }
}
