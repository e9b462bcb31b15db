package ui.event;

import app.pairs.LabeledValue;

/**
 * An item of the order's action menu (an OrderActionMenu constant) with its value.
 */
public final class OrderMenuEvent extends LabeledValue {
    public OrderMenuEvent(Enum label, Object value) {
        super(label, value);
    }
}
