package ui.state;

import app.pairs.LabeledValue;

/** A change of one field of the form (a HomeField constant) with its new value. */
public final class HomeChange extends LabeledValue {
    public HomeChange(Enum field, Object value) {
        super(field, value);
    }
}
