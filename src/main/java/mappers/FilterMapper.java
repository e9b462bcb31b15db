package mappers;

import app.messages.EntityId;
import java.util.TreeMap;
import ledger.index.IndexKey;
import ledger.index.TransactionIndex;
import app.payment.model.TransactionKind;

/** Picks out of the transaction index what a filter shows (kind 28: one entity's transactions of one kind). */
public final class FilterMapper implements Vh.i_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FilterMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                // kind 28 (app/checkout3/RoutePresenter.java): the month buckets of the entity's transactions
                // of the chosen kind (ANY: all), empty when it has none.
                if (value instanceof TransactionIndex) {
                    Object buckets = ((TransactionIndex) value).index
                            .get(new IndexKey((EntityId) first, (TransactionKind) second));
                    return buckets != null ? buckets : new TreeMap<Long, Object>();
                }
                return value;
        }
    }
}
