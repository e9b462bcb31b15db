package app.intents;

import app.pairs.LabeledValue;

/** An effect of the topics check, labelled by what to do, with its value. */
public final class CheckEffect extends LabeledValue {
    public CheckEffect(Enum label, Object value) {
        super(label, value);
    }
}
