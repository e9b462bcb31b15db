package app.contracts;

import app.pairs.TypedValue2;

/**
 * An action for the card authentication screen's view, of a ViewEventType, with its value.
 */
public final class ViewEvent extends TypedValue2 {
    public ViewEvent(ViewEventType type, Object value) {
        super(type, value);
    }
}
