package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a selection enum label with an untyped payload.
 */
public final class SelectionEvent extends LabeledValue<Enum, Object> {
    public SelectionEvent(Enum event, Object value) {
        super(event, value);
    }
}
