package ui.command;

import app.pairs.LabeledValue;

/** A change of one form field (a ImageField constant) with its new value. */
public final class ImageChange extends LabeledValue {
    public ImageChange(Enum field, Object value) {
        super(field, value);
    }
}
