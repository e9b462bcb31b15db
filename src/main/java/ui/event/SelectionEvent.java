package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a selection enum label with an untyped payload (a and b, as the options screen reads them).
 */
public final class SelectionEvent extends LabeledValue<Enum, Object> {
    public final Enum a;
    public final Object b;

    public SelectionEvent(Enum event, Object value) {
        super(event, value);
        this.a = event;
        this.b = value;
    }
}
