/*
 * Pairs an address edit enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class AddressEditEvent extends LabeledValue<Enum, Object> {
    public AddressEditEvent(Enum event, Object value) {
        super(event, value);
    }
}
