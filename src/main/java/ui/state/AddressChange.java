package ui.state;

import app.pairs.LabeledValue;

/** A change of one form field (a AddressField constant) with its new value. */
public final class AddressChange extends LabeledValue {
    public AddressChange(Enum field, Object value) {
        super(field, value);
    }
}
