package app.dispatch.actions;

import app.pairs.LabeledValue;

/** A signal with its value, as a screen's action stream carries it. */
public final class SignalAction extends LabeledValue {
    public SignalAction(Enum label, Object value) {
        super(label, value);
    }
}
