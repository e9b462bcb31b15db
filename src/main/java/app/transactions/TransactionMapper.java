package app.transactions;

import app.events.ItemClickEvent;
import java.util.function.Function;

/** Resolves the wallet transactions screen's views for its presenters, and maps its list clicks to event values; one job per kind. */
public final class TransactionMapper implements Function<Object, Object> {
    public final int kind;

    public TransactionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5:
                // kind 5: app/wallet/screen/ScreenBinder.java, transactions screen (title label): the screen's view 0
                // (TransactionsViewFactory 0).
                return ((com.lanviren.taxi.android.presentation.TransactionsActivity) value).getWalletTotalCreditsFactory();
            case 6:
                // kind 6: app/wallet/screen/ScreenBinder.java, transactions screen (filter list): the screen's view 1
                // (TransactionsViewFactory 1).
                return ((com.lanviren.taxi.android.presentation.TransactionsActivity) value).getWalletTotalExpenditureFactory();
            case 7:
                // kind 7: app/wallet/screen/ScreenBinder.java, transactions screen (transaction list): the screen's view 2
                // (TransactionsViewFactory 2).
                return ((com.lanviren.taxi.android.presentation.TransactionsActivity) value).getWalletTotalsFactory();
            case 8:
                // kind 8: app/wallet/screen/ScreenBinder.java, transactions screen (empty label): the screen's view 3
                // (TransactionsViewFactory 3).
                return ((com.lanviren.taxi.android.presentation.TransactionsActivity) value).getListFactory();
            case 9:
                // kind 9: app/wallet/screen/ScreenBinder.java, transactions screen (clicked filter, sent as SET_FILTER)
                return value;
            case 10: {
                // The clicked row's transaction, sent as SHOW_TRANSACTION_DETAILS.
                Object item = value instanceof ItemClickEvent ? ((ItemClickEvent) value).item : value;
                return item instanceof app.history.TransactionRow ? ((app.history.TransactionRow) item).transaction : item;
            }
            default:
                return value;
        }
    }
}
