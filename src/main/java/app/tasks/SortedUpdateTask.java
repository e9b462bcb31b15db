/*
 * Applies a batch to an ItemListState. Operation 0 upserts each item into the sorted set and the
 * key map; any other value pushes the collection unchanged to pendingList.
 */
package app.tasks;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

import app.diff.DualHolder;
import app.functional.ThrowingRunnable;
import repository.Repository;

public final class SortedUpdateTask implements ThrowingRunnable {
    public final int operation;
    public final ItemListState state;
    public final Collection items;

    public SortedUpdateTask(ItemListState state, Collection items, int operation) {
        this.operation = operation;
        this.state = state;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                ItemListState state = this.state;
                state.getClass();
                Collection items = this.items;
                for (Repository item : (Collection<Repository>) items) {
                    DualHolder dualHolder = state.sortedItems;
                    TreeSet sortedSet = (TreeSet) dualHolder.first;
                    HashMap mapItems = (HashMap) dualHolder.second;
                    Repository existingItem = (Repository) mapItems.get(item.key);
                    if (existingItem != null) {
                        // Removing the old entry first matters for a TreeSet. An updated item that
                        // sorts elsewhere would otherwise sit beside the old one, and one
                        // comparing equal would be ignored. A key repeated in the batch keeps the
                        // last item.
                        sortedSet.remove(existingItem);
                    }
                    sortedSet.add(item);
                    mapItems.put(item.key, item);
                }
                // Publishes once per batch, even for an empty collection.
                state.publishItems();
                return;
            default:
                Collection pendingItems = this.items;
                this.state.pendingList.onNext(pendingItems);
                return;
        }
    }
}
