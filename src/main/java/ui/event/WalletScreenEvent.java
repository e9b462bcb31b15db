package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a wallet screen action label with an untyped payload.
 */
public final class WalletScreenEvent extends LabeledValue<Enum, Object> {
    public WalletScreenEvent(Enum event, Object value) {
        super(event, value);
    }
}
