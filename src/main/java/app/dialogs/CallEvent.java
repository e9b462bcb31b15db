package app.dialogs;

import app.pairs.LabeledValue;

/**
 * An action of the call dialog (a CallAction constant) with its value.
 */
public final class CallEvent extends LabeledValue {
    public CallEvent(Enum action, Object value) {
        super(action, value);
    }
}
