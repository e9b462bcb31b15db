package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs an address-edit action label with an untyped payload.
 */
public final class ScreenEventP extends LabeledValue {
    public ScreenEventP(Enum event, Object value) {
        super(event, value);
    }
}
