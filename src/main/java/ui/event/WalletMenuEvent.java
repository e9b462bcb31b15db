/*
 * Pairs a wallet menu enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class WalletMenuEvent extends LabeledValue<Enum, Object> {
    public WalletMenuEvent(Enum event, Object value) {
        super(event, value);
    }
}
