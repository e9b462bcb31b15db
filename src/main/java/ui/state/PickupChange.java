package ui.state;

import app.pairs.LabeledValue;

/** A change of one form field (a PickupField constant) with its new value. */
public final class PickupChange extends LabeledValue {
    public PickupChange(Enum field, Object value) {
        super(field, value);
    }
}
