package ui.selection;

import app.pairs.LabeledValue;

/** A change of one form field (a SelectionField constant) with its new value. */
public final class SelectionChange extends LabeledValue {
    public SelectionChange(Enum field, Object value) {
        super(field, value);
    }
}
