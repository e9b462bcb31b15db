/*
 * Pairs a profile enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public class ProfileEvent extends LabeledValue<Enum, Object> {
    public ProfileEvent(Enum event, Object value) {
        super(event, value);
    }
}
