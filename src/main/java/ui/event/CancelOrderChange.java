package ui.event;

import app.pairs.LabeledValue;

/**
 * A change of one field of the cancel-order form (a CancelOrderField constant) with its value.
 */
public final class CancelOrderChange extends LabeledValue {
    public CancelOrderChange(Enum field, Object value) {
        super(field, value);
    }
}
