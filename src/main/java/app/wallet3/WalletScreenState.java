/*
 * Wallet screen controller holding list and value presenters, plus one selection object created
 * with the controller; getSelection always returns that same instance, so every caller shares it.
 */
package app.wallet3;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;

public final class WalletScreenState extends ScreenController implements screens.SelectionView {
    public ListPresenter2 cardReceiver;
    /** The wallet strip's selected row (the controller's SELECT_WALLET scrolls to it: ConsumerDispatcher 6). */
    public final screens.SelectionView.Selection selection = new screens.SelectionView.Selection();
    public ValuePresenter walletSession;
    public ListPresenter2 sessionReceiver;

    public WalletScreenState(AttachSource attachSource) {
        super(attachSource);
    }

    @Override
    public screens.SelectionView.Selection getSelection() {
        return selection;
    }
}
