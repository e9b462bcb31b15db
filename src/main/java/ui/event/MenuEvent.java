package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a menu enum label with an untyped payload.
 */
public final class MenuEvent extends LabeledValue<Enum, Object> {
    public MenuEvent(Enum event, Object value) {
        super(event, value);
    }
}
