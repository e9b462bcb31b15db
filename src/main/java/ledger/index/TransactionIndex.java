/*
 * Keeps transactions in buckets by IndexKey and then by month key, tracks the newest transaction
 * inserted, and publishes on two subjects: updates carries whole-index snapshots sent by
 * CacheUpdateTask, and changes carries the newest transaction's fallback. Each TreeMap keeps
 * months in ascending order.
 */
package ledger.index;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.TreeMap;

import app.mapping.ValueMapper;
import app.util4.Transactions;
import app.customer.wiring.ListFactory;
import app.subjects.EventSubject;
import app.payment.model.Transaction;

public final class TransactionIndex {
    public final HashMap<IndexKey, TreeMap<Long, List<Transaction>>> index;
    public final EventSubject updates;
    public Transaction latest;
    public final EventSubject changes;
    /**
     * The tracked transaction set, replaced as a whole by CacheUpdateTask's replace mode.
     */
    public HashSet keys;

    public TransactionIndex() {
        this.index = new HashMap<>();
        this.updates = new EventSubject();
        this.changes = new EventSubject();
        this.keys = new HashSet();
    }

    // Bucket key: year * 12 + month of the transaction time.
    public static long monthKey(Transaction transaction) {
        long j = transaction.timeoutMillis;
        ArrayList arrayList = Transactions.items;
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(j));
        // MONTH is zero-based. For example, March 2024 gives 2024 * 12 + 2 = 24290. The value
        // depends on the default time zone.
        return ((long) instance.get(Calendar.MONTH)) + (((long) instance.get(Calendar.YEAR)) * 12);
    }

    public final void insert(Transaction transaction, IndexKey indexKey, Long l) {
        Transaction transaction2 = this.latest;
        // The first insert always sets latest. Afterwards only a strictly later time replaces it,
        // so on a tie the transaction inserted earlier stays.
        if (transaction2 == null || transaction2.timeoutMillis < transaction.timeoutMillis) {
            this.latest = transaction;
            this.changes.onNext(Optional.of(transaction.fallback));
        }
        ((List) this.index.computeIfAbsent(indexKey, new ListFactory(11)).computeIfAbsent(l, new ValueMapper(this, 14))).add(transaction);
    }
}
