/*
 * Applies one transaction to a TransactionIndex month bucket under one fixed key.
 * CacheUpdateTask's replace pass uses it to drop transactions picked from the old tracked set and
 * to add those picked from the new one.
 */
package ledger.index;

import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

import app.payment.model.Transaction;

// Mode 0 removes a transaction from its month bucket; other modes insert it.
public final class CacheEntryConsumer implements Consumer {

    public final TransactionIndex index;
    public final IndexKey key;
    public final int mode;

    public CacheEntryConsumer(TransactionIndex transactionIndex, IndexKey indexKey, int i) {
        this.mode = i;
        this.index = transactionIndex;
        this.key = indexKey;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Transaction transaction = (Transaction) obj;
                TransactionIndex transactionIndex = this.index;
                Long l = TransactionIndex.monthKey(transaction);
                TreeMap treeMap = (TreeMap) transactionIndex.index.get(this.key);
                List list;
                // A missing key or month leaves the index as it is instead of creating empty
                // buckets. List.remove uses equals and removes only the first equal entry.
                if (!(treeMap == null || (list = (List) treeMap.get(l)) == null)) {
                    list.remove(transaction);
                }
                return;
            default:
                Transaction transaction2 = (Transaction) obj;
                TransactionIndex transactionIndex2 = this.index;
                // Inserting may also make this transaction the index's latest one and emit on
                // changes.
                transactionIndex2.insert(transaction2, this.key, TransactionIndex.monthKey(transaction2));
                return;
        }
    }
}
