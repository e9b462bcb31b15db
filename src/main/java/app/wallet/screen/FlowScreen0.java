package app.wallet.screen;

import app.presenter3.AttachSource;

/** The wallet's mode list screen state (the theme settings): a title and the list of modes (WalletScreen's); ScreenBinder assigns both. */
public final class FlowScreen0 extends WalletScreen {

    public FlowScreen0(AttachSource source) {
        super(source);
    }
}
