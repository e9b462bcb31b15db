/*
 * Runs one change against a TransactionIndex for a single entity and then pushes the whole index
 * map on updates. The constructor's argument order picks the mode: (index, list, id) makes a
 * replace, and (index, id, list) makes an append.
 */
package ledger.index;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.connection.IndexFilter;
import app.functional.ThrowingRunnable;
import app.mapping.ValueMapper;
import app.messages.EntityId;
import grouping.IndexQuery;
import app.payment.model.Transaction;
import app.payment.model.TransactionKind;

// Mode 0 indexes the given transactions; mode 1 replaces the tracked set with them.
public final class CacheUpdateTask implements ThrowingRunnable {

    public final List<Transaction> transactions;
    public final int mode;
    public final TransactionIndex index;
    public final EntityId entityId;

    public CacheUpdateTask(TransactionIndex transactionIndex, List<Transaction> list, EntityId entityId) {
        this.mode = 1;
        this.index = transactionIndex;
        this.transactions = list;
        this.entityId = entityId;
    }

    public CacheUpdateTask(TransactionIndex transactionIndex, EntityId entityId, List<Transaction> list) {
        this.mode = 0;
        this.index = transactionIndex;
        this.entityId = entityId;
        this.transactions = list;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TransactionIndex transactionIndex = this.index;
                IndexQuery indexQuery = new IndexQuery();
                indexQuery.byKind = new EnumMap<>(TransactionKind.class);
                indexQuery.store = this.entityId;
                // The map holds one IndexKey per kind for this entity, created on first use
                // through ValueMapper, so repeated kinds reuse the same key.
                Map map = (EnumMap) indexQuery.byKind;
                for (Transaction transaction : this.transactions) {
                    Long valueOf = Long.valueOf(TransactionIndex.monthKey(transaction));
                    ValueMapper valueMapper = new ValueMapper(indexQuery, 15);
                    // Each transaction goes into two buckets in the same month: the ANY key and
                    // the key for its owner.
                    transactionIndex.insert(transaction, (IndexKey) map.computeIfAbsent(TransactionKind.ANY, valueMapper), valueOf);
                    transactionIndex.insert(transaction, (IndexKey) map.computeIfAbsent(transaction.owner, new ValueMapper(indexQuery, 15)), valueOf);
                }
                transactionIndex.updates.onNext(transactionIndex.index);
                return;
            default:
                TransactionIndex transactionIndex2 = this.index;
                HashSet transactionSet = new HashSet<>(this.transactions);
                // The replace pass touches only the entity's ANY bucket; per-kind buckets filled
                // by the append mode are left as they are.
                IndexKey indexKey = new IndexKey(this.entityId, TransactionKind.ANY);
                transactionIndex2.keys.stream().filter(new IndexFilter(transactionSet, 6)).forEach(new CacheEntryConsumer(transactionIndex2, indexKey, 0));
                transactionSet.stream().filter(new IndexFilter(transactionIndex2, 7)).forEach(new CacheEntryConsumer(transactionIndex2, indexKey, 1));
                // keys is replaced only after both passes, so both filters run while the index
                // still holds the previous tracked set.
                transactionIndex2.keys = transactionSet;
                transactionIndex2.updates.onNext(transactionIndex2.index);
                return;
        }
    }
}
