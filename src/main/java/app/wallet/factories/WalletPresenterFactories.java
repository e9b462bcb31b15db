package app.wallet.factories;

import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;

import java.util.function.Function;

/** Resolves the wallet flow screen's views (reason, detail rows, comment title) for its presenters, one per kind, from the transaction details screen. */
public final class WalletPresenterFactories implements Function<Object, Object> {
    public final int kind;

    public WalletPresenterFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 27:
                // kind 27: screen/flow/ScreenFlow.kt (reason text): the transaction's text, as the text field a text presenter binds
                return new app.widget.ButtonWidget(((app.widget.BaseHolder) ((TransactionDetailsActivity) value).authButton.getValue()).view);
            case 28:
                // kind 28: screen/flow/ScreenFlow.kt (detail rows): the rows' list
                return ((TransactionDetailsActivity) value).actionsLazy.getValue();
            case 29:
                // kind 29: screen/flow/ScreenFlow.kt (comment title): the transaction's row, as the text field a text presenter binds
                return new app.widget.ButtonWidget(((app.widget.BaseHolder) ((TransactionDetailsActivity) value).rowLazy.getValue()).view);
            default:
                return value;
        }
    }
}
