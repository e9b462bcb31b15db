package app.selection;

import app.checkout3.WalletPresenter;
import app.ride.ui.WalletPaymentCommand;
import payment4.PaymentSelection;

import java.util.List;

/**
 * Hands a choice the wallet flow can't make alone to the wallet screen; kind 3 asks for the
 * currency. The selection is kept as the presenter's pending order, and the screen's
 * CURRENCY_SELECTED action continues the flow from it.
 */
public final class SelectionHandler implements ui.OptionPicker, Vh.f_2 {
    public final int kind;
    public final WalletPresenter presenter;
    public final PaymentSelection selection;

    public SelectionHandler(int kind, WalletPresenter presenter, PaymentSelection selection) {
        this.kind = kind;
        this.presenter = presenter;
        this.selection = selection;
    }

    @Override
    public void accept(List options) {
        presenter.pendingOrder = selection;
        presenter.emitActionWithValue(WalletPaymentCommand.REQUEST_CURRENCY, options);
    }

    @Override
    public void accept(Object value) {
        accept((List) value);
    }
}
