/*
 * Pairs a single exit enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class SingleExitEvent extends LabeledValue<Enum, Object> {
    public SingleExitEvent(Enum event, Object value) {
        super(event, value);
    }
}
