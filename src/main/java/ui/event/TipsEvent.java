/*
 * Pairs a tips enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class TipsEvent extends LabeledValue<Enum, Object> {
    public TipsEvent(Enum event, Object value) {
        super(event, value);
    }
}
