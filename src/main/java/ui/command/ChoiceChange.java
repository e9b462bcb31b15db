package ui.command;

import app.pairs.LabeledValue;

/** A change of a form field: which field (labelled by its enum) and its new value. */
public final class ChoiceChange extends LabeledValue {
    public ChoiceChange(Enum field, Object value) {
        super(field, value);
    }
}
