package wallet;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/**
 * Screen controller of the wallet top-up screen (not enough funds): its title (balance) and message (walletLabel),
 * and the top-up and change of payment method buttons, assigned after construction by the screen workflow, and its exit.
 */
public final class WalletScreen extends ScreenController {
    public ValuePresenter balance;
    public ValuePresenter walletLabel;
    public MappedPresenter topUpSource;
    public MappedPresenter changeSource;
    /** The toolbar's back icon (statusLoader) and the back key, which end the screen. */
    public final app.presenter3.CardPresenter exitSubject = statusLoader;
    /** The same back icon, under the name the top-up presenter sets its arrow and title by. */
    public final app.presenter3.CardPresenter leftArrow = statusLoader;

    public WalletScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
