/*
 * Pairs a location enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class LocationEvent extends LabeledValue<Enum, Object> {
    public LocationEvent(Enum event, Object value) {
        super(event, value);
    }
}
