package app.actions;

import app.pairs.LabeledValue;

/** A layout toggle, labelled by which layout, with its value. */
public final class ToggleLayoutAction extends LabeledValue {
    public ToggleLayoutAction(Enum type, Object value) {
        super(type, value);
    }
}
