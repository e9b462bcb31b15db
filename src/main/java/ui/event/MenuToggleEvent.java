/*
 * Pairs a menu toggle enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class MenuToggleEvent extends LabeledValue<Enum, Object> {
    public MenuToggleEvent(Enum event, Object value) {
        super(event, value);
    }
}
