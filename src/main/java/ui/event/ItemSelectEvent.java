/*
 * Pairs an item selection enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class ItemSelectEvent extends LabeledValue<Enum, Object> {
    public ItemSelectEvent(Enum event, Object value) {
        super(event, value);
    }
}
