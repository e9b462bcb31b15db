/*
 * Pairs a wallet enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class WalletEvent extends LabeledValue<Enum, Object> {
    public WalletEvent(Enum event, Object value) {
        super(event, value);
    }
}
