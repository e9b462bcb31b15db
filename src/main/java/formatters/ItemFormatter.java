// Written from its caller (app.checkout3.RoutePresenter, the transaction list): turns a list item into the text shown for it, by kind.
package formatters;

import java.util.function.Function;

import app.payment.model.Transaction;

/**
 * Kind 4 formats a wallet transaction as its kind and amount; any other item, or another kind,
 * gives the item's own text.
 */
public final class ItemFormatter implements Function<Object, Object> {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind == 4 && item instanceof Transaction) {
            Transaction transaction = (Transaction) item;
            return transaction.owner + " " + transaction.lookup;
        }
        return String.valueOf(item);
    }
}
