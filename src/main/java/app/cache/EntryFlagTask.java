/*
 * Sets the enabled flag of a pending document held in a store's name-keyed map, notifying the
 * store only when the flag changes.
 */
package app.cache;

import java.util.LinkedHashMap;

import app.core3.DelegateHandler;
import app.functional.ThrowingRunnable;
import app.edit.PendingDocument;

public final class EntryFlagTask implements ThrowingRunnable {

    public final DelegateHandler store;
    public final PendingDocument entry;
    public final boolean flag;

    public EntryFlagTask(final DelegateHandler store, final PendingDocument entry, final boolean flag) {
        this.store = store;
        this.entry = entry;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final DelegateHandler store = this.store;
        final LinkedHashMap delegate = (LinkedHashMap) store.delegate;
        final String name = this.entry.original.name;
        // The map's current entry for that name is updated, not this.entry itself; a name no
        // longer in the map is ignored.
        final PendingDocument stateEntry = (PendingDocument) delegate.get(name);
        // Skipping an unchanged flag avoids a needless emitResult.
        if (stateEntry != null && stateEntry.enabled != this.flag) {
            stateEntry.enabled = this.flag;
            store.emitResult();
        }
    }
}
