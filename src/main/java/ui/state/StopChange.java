package ui.state;

import app.pairs.LabeledValue;

/** A change of one form field (a StopField constant) with its new value. */
public final class StopChange extends LabeledValue {
    public StopChange(Enum field, Object value) {
        super(field, value);
    }
}
