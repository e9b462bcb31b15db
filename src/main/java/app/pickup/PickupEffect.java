package app.pickup;

import app.pairs.LabeledValue;

/**
 * A one-off effect a presenter asks its screen to carry out: the event (a pickup event constant)
 * and the data it needs.
 */
public final class PickupEffect extends LabeledValue {
    /** The same constant as the label, under the name the presenters read it by. */
    public final Enum event;

    public PickupEffect(Enum event, Object value) {
        super(event, value);
        this.event = event;
    }
}
