package app.support;

import app.pairs.LabeledValue;

/** An action on the support screen: its kind ({@link SupportAction}) and the value it carries. */
public final class SupportEvent extends LabeledValue {

    public SupportEvent(Enum action, Object value) {
        super(action, value);
    }
}
