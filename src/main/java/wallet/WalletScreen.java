package wallet;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/**
 * Screen controller of the wallet: its balance and label, and the exit, top-up and change of
 * payment method buttons, assigned after construction by the screen workflow.
 */
public final class WalletScreen extends ScreenController {
    public ValuePresenter balance;
    public ValuePresenter walletLabel;
    public MappedPresenter topUpSource;
    public MappedPresenter changeSource;
    public MappedPresenter exitSubject;

    public WalletScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
