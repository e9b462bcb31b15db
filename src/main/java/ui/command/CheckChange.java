package ui.command;

import app.pairs.LabeledValue;

/** A change of one form field (a CheckField constant) with its new value. */
public final class CheckChange extends LabeledValue {
    public CheckChange(Enum field, Object value) {
        super(field, value);
    }
}
