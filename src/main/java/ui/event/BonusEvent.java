/*
 * Pairs a bonus enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class BonusEvent extends LabeledValue<Enum, Object> {
    public BonusEvent(Enum event, Object value) {
        super(event, value);
    }
}
