package ui.command;

import app.pairs.LabeledValue;

/** A change of one form field (a RatingField constant) with its new value. */
public final class RatingChange extends LabeledValue {
    public RatingChange(Enum field, Object value) {
        super(field, value);
    }
}
