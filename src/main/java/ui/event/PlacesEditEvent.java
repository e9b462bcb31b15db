/*
 * Pairs a places edit enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class PlacesEditEvent extends LabeledValue<Enum, Object> {
    public PlacesEditEvent(Enum event, Object value) {
        super(event, value);
    }
}
