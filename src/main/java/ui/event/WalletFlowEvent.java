/*
 * Pairs a wallet flow enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class WalletFlowEvent extends LabeledValue<Enum, Object> {
    public WalletFlowEvent(Enum event, Object value) {
        super(event, value);
    }
}
