package app.view;

import app.pairs.TypedValue2;

/** Typed event a presenter emits to its view, pairing a view event with its payload. */
public final class ViewEventPayload extends TypedValue2 {
    public ViewEventPayload(Enum type, Object value) {
        super(type, value);
    }
}
