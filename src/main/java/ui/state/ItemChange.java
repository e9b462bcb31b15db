package ui.state;

import app.pairs.LabeledValue;

/** A change of one form field (an app.flow.ExitKind constant) with its new value. */
public final class ItemChange extends LabeledValue {
    public ItemChange(Enum field, Object value) {
        super(field, value);
    }
}
