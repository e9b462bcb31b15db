package ui.event;

import app.pairs.LabeledValue;

/** A change of one form field (a StopsEditField constant) with its new value. */
public final class StopsEditChange extends LabeledValue {
    public StopsEditChange(Enum field, Object value) {
        super(field, value);
    }
}
