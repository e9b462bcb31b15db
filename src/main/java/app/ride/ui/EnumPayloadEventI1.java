package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * A command of the wallet payment screen (actions, wallets, the selected wallet, the processing
 * dialog) with its value: the wallet screen's event (WalletEvent) its state reads.
 */
public final class EnumPayloadEventI1 extends WalletEvent {
    public EnumPayloadEventI1(Enum command, Object data) {
        super(command, data);
    }
}
