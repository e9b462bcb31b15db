/*
 * Pairs a stops edit enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class StopsEditEvent extends LabeledValue<Enum, Object> {
    public StopsEditEvent(Enum event, Object value) {
        super(event, value);
    }
}
