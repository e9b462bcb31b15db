/*
 * Applies one profile document to a store's name-keyed map of pending documents: kind 0 removes
 * its entry, and any other kind inserts or resets it.
 */
package app.cache;

import java.util.LinkedHashMap;

import app.messages.ProfileDocument;
import app.core3.DelegateHandler;
import app.functional.ThrowingRunnable;
import app.edit.PendingDocument;

public final class ItemUpdateTask implements ThrowingRunnable {
    public final int kind;
    public final DelegateHandler store;
    public final ProfileDocument item;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelegateHandler delegateHandler = this.store;
                // emitResult is called only when an entry was actually removed.
                if (((LinkedHashMap) delegateHandler.delegate).remove(this.item.name) != null) {
                    delegateHandler.emitResult();
                    return;
                }
                return;
            default:
                DelegateHandler delegateHandler2 = this.store;
                ProfileDocument profileDocument = this.item;
                LinkedHashMap entries = (LinkedHashMap) delegateHandler2.delegate;
                PendingDocument stateEntry = (PendingDocument) entries.get(profileDocument.name);
                // An existing entry keeps its identity and map position but takes the new
                // document, drops any edited content and clears all three flags.
                if (stateEntry != null) {
                    stateEntry.original = profileDocument;
                    stateEntry.editedContent = null;
                    stateEntry.enabled = false;
                    stateEntry.loading = false;
                    stateEntry.failed = false;
                    // Neither this reset nor the insert below calls emitResult.
                    return;
                }
                // A new entry is appended at the end of the map's insertion order.
                entries.put(profileDocument.name, new PendingDocument(profileDocument));
                return;
        }
    }

    public ItemUpdateTask(DelegateHandler delegateHandler, ProfileDocument profileDocument, int i) {
        this.kind = i;
        this.store = delegateHandler;
        this.item = profileDocument;
    }
}
