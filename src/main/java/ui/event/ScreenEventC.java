package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a wallet action label with an untyped payload.
 */
public final class ScreenEventC extends LabeledValue {
    public ScreenEventC(Enum event, Object value) {
        super(event, value);
    }
}
