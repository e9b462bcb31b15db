package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a wallet-flow action label with an untyped payload.
 */
public final class ScreenEventA extends LabeledValue {
    public ScreenEventA(Enum event, Object value) {
        super(event, value);
    }
}
