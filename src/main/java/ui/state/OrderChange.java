package ui.state;

import app.pairs.LabeledValue;

/** A change of one field of the form (an app.actions.AccountScreenAction constant) with its new value. */
public final class OrderChange extends LabeledValue {
    public OrderChange(Enum field, Object value) {
        super(field, value);
    }
}
