package ui.event;

import app.pairs.LabeledValue;

/** A change of one form field (a OrderDetailsField constant) with its new value. */
public final class OrderDetailsChange extends LabeledValue {
    public OrderDetailsChange(Enum field, Object value) {
        super(field, value);
    }
}
