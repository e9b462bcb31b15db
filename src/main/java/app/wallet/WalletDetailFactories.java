package app.wallet;

import java.util.function.Function;

/**
 * Resolves the transaction details screen's comment view for its presenter (kind 0), as
 * WalletPresenterFactories does for the screen's other views.
 */
public final class WalletDetailFactories implements Function<Object, Object> {
    public final int kind;

    public WalletDetailFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                // kind 0: screen/flow/ScreenFlow.kt (comment text): the extra row, as the text field a text presenter binds
                return new app.widget.ButtonWidget(((app.widget.BaseHolder) ((com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity) value).extraRowLazy.getValue()).view);
            default:
                return value;
        }
    }
}
