/*
 * Pairs an address input enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class AddressInputEvent extends LabeledValue<Enum, Object> {
    public AddressInputEvent(Enum event, Object value) {
        super(event, value);
    }
}
