// Written from its callers: the steps that keep the wallet transaction index in step with the server (app.flow3.SessionBinder).
package app.flow3;

import app.completable.FunctionWrapper;
import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.util4.SimpleEntry;
import ledger.index.CacheUpdateTask;
import ledger.index.TransactionIndex;

import java.util.HashSet;
import java.util.List;

/**
 * One step of work on the transaction index for each value, by mode: 0 files a wallet's new
 * transactions (a wallet id paired with them), 1 replaces the wallet's pending authorizations with
 * the ones given (paired the same way), 2 (a sign-in status change) empties the index.
 */
public final class IndexedHandler implements ValueMapper {
    public final TransactionIndex index;
    public final int mode;

    public IndexedHandler(TransactionIndex index, int mode) {
        this.index = index;
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        ThrowingRunnable task;
        switch (mode) {
            case 0: {
                SimpleEntry entry = (SimpleEntry) value;
                task = new CacheUpdateTask(index, (EntityId) entry.key, (List) entry.value);
                break;
            }
            case 1: {
                SimpleEntry entry = (SimpleEntry) value;
                task = new CacheUpdateTask(index, (List) entry.value, (EntityId) entry.key);
                break;
            }
            default: {
                // The status value itself is not read.
                task = () -> {
                    index.index.clear();
                    index.keys = new HashSet();
                    index.latest = null;
                    index.updates.onNext(index.index);
                };
                break;
            }
        }
        return FlowUtils.onCompletable(new FunctionWrapper(task, 2));
    }
}
