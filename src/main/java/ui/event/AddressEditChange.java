package ui.event;

import app.pairs.LabeledValue;

/** A change of one form field (a AddressEditField constant) with its new value. */
public final class AddressEditChange extends LabeledValue {
    public AddressEditChange(Enum field, Object value) {
        super(field, value);
    }
}
