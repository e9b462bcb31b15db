package useractions;

import app.pairs.LabeledValue;

/**
 * A wallet action the user took (a WalletAction constant) with its value.
 */
public final class WalletActionEvent extends LabeledValue {
    public WalletActionEvent(Enum label, Object value) {
        super(label, value);
    }
}
