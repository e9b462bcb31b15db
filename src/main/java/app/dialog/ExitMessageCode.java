package app.dialog;

import app.pairs.LabeledValue;

/** A request to leave a screen or the account (exit, log out), with its payload if any. */
public final class ExitMessageCode extends LabeledValue {
    public ExitMessageCode(Enum kind, Object value) {
        super(kind, value);
    }
}
