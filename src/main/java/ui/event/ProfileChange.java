package ui.event;

import app.pairs.LabeledValue;

/** A change of one form field (a ProfileField constant) with its new value. */
public final class ProfileChange extends LabeledValue {
    public ProfileChange(Enum field, Object value) {
        super(field, value);
    }
}
