package useractions;

import app.pairs.LabeledValue;

/**
 * Pairs a wallet action label with its payload (for a top-up: the wallet id and currency).
 */
public final class WalletActionEvent extends LabeledValue {
    public WalletActionEvent(Enum action, Object value) {
        super(action, value);
    }
}
