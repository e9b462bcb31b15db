package app.ui.event;

import app.pairs.LabeledValue;

/**
 * An action of the address screen (an AddressAction constant) with its value.
 */
public final class AddressActionEvent extends LabeledValue {
    public AddressActionEvent(Enum action, Object value) {
        super(action, value);
    }
}
