package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * An action of the wallet screens (a wallet action constant) with its value.
 */
public class WalletEvent extends TypedValue2<Enum, Object> {

    public WalletEvent(Enum action, Object data) {
        super(action, data);
    }
}
