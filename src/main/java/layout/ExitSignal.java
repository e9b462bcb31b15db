package layout;

import app.pairs.LabeledValue;

/** An event of the account screen: an ExitTarget action with its value. */
public final class ExitSignal extends LabeledValue {
    public ExitSignal(ExitTarget action, Object value) {
        super(action, value);
    }
}
