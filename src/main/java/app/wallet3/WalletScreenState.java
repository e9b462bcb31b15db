package app.wallet3;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;

/**
 * Holds the card and session list presenters and the wallet session value for the wallet screen.
 */
public final class WalletScreenState extends ScreenController {
    public ListPresenter2 cardReceiver;
    public ValuePresenter walletSession;
    public ListPresenter2 sessionReceiver;

    public WalletScreenState(AttachSource attachSource) {
        super(attachSource);
    }
}
