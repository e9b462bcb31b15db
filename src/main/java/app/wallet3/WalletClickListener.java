// Written from its callers: the row binder SelectionController gives its two wallet lists (ListPresenter2.setListener).
package app.wallet3;

import app.binding.ItemBinder;
import app.referral.SelectionController;
import app.ui.BindableView;

/**
 * Binds a wallet list's rows for the wallet screen's controller: kind 0 the wallets list
 * (sessionReceiver), kind 1 the actions list (cardReceiver). Each row view shows its item, the add row the add
 * label; a wallet's balance row's first option is its top-up, which hands the wallet and currency to the controller (TaskDispatcher 22).
 */
public final class WalletClickListener implements ItemBinder {
    public final SelectionController owner;
    public final int kind;

    public WalletClickListener(SelectionController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void bind(Object item, BindableView view) {
        view.setValue(item);
        if (item instanceof WalletAddItem) {
            // The strip's add row: it opens a new wallet (CREATE_WALLET).
            ((app.customer.list.TaxiOptionsRowViewHolder) view).getTitleText().setText(owner.getMessageSource().addActionLabel());
        }
        if (item instanceof WalletCardItem && ((WalletCardItem) item).cardType != null && view instanceof app.customer.list.TaxiOptionsRowViewHolder) {
            WalletCardItem wallet = (WalletCardItem) item;
            creditcards.ui.CardFieldView topUp = ((app.customer.list.TaxiOptionsRowViewHolder) view).getFirstOptionGroup();
            topUp.applyText(owner.getMessageSource().getTopUpShortLabel());
            topUp.post(new app.navigation.order.TaskDispatcher(22, owner,
                    new topup.TopUpOption(wallet.company, app.messages.Currency2.fromCode(wallet.cardType.code))));
        }
    }
}
