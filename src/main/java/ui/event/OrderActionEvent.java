package ui.event;

import app.pairs.LabeledValue;

/** An order menu action (an OrderActionMenu constant) with its value. */
public final class OrderActionEvent extends LabeledValue {
    public OrderActionEvent(Enum action, Object value) {
        super(action, value);
    }
}
