package app.flow;

import app.pairs.LabeledValue;

/** A leaving action of a screen (an ExitKind) with its value. */
public final class ExitMessage extends LabeledValue {
    public ExitMessage(ExitKind kind, Object value) {
        super(kind, value);
    }
}
