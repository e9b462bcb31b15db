package app.dispatch.actions;

import app.pairs.LabeledValue;

/** A payload label with its value, as a screen's action stream carries it. */
public final class PayloadAction extends LabeledValue {
    public PayloadAction(Enum label, Object value) {
        super(label, value);
    }
}
