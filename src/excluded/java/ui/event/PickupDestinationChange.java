package ui.event;

import app.pairs.LabeledValue;

/**
 * A change of the pickup or destination field (a PickupDestinationField constant) with its value.
 */
public final class PickupDestinationChange extends LabeledValue {
    public PickupDestinationChange(Enum label, Object value) {
        super(label, value);
    }
}
