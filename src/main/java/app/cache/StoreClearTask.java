/*
 * Notifies a store through emitResult, first emptying its name-keyed map for any kind but 0.
 */
package app.cache;

import java.util.LinkedHashMap;

import app.core3.DelegateHandler;
import app.functional.ThrowingRunnable;

public final class StoreClearTask implements ThrowingRunnable {
    public final int kind;
    public final DelegateHandler store;

    public StoreClearTask(DelegateHandler delegateHandler, int i) {
        this.kind = i;
        this.store = delegateHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 re-emits the current contents unchanged.
                this.store.emitResult();
                return;
            default:
                // Clearing comes before emitResult so listeners see the empty map.
                DelegateHandler delegateHandler = this.store;
                ((LinkedHashMap) delegateHandler.delegate).clear();
                delegateHandler.emitResult();
                return;
        }
    }
}
