/*
 * Applies one change to an ItemListState item, looked up by key in the HashMap. Operation 0
 * removes the item, and any other value marks it hidden while keeping it.
 */
package app.tasks;

import java.util.HashMap;
import java.util.TreeSet;

import app.diff.DualHolder;
import app.functional.ThrowingRunnable;
import app.messages.EntityId;
import repository.Repository;

public final class ItemRemovalTask implements ThrowingRunnable {
    public final int operation;
    public final ItemListState state;
    public final EntityId key;

    public ItemRemovalTask(ItemListState state, EntityId key, int operation) {
        this.operation = operation;
        this.state = state;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0: {
                ItemListState state = this.state;
                DualHolder dualHolder = state.sortedItems;
                HashMap mapItems = (HashMap) dualHolder.second;
                // The item leaves the map first. The set removal then finds it by its ordering,
                // and only a successful removal republishes the list.
                Repository removed = (Repository) mapItems.remove(this.key);
                if (removed != null) {
                    TreeSet sortedSet = (TreeSet) dualHolder.first;
                    if (sortedSet.remove(removed)) {
                        state.publishItems();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ItemListState state = this.state;
                DualHolder dualHolder = state.sortedItems;
                HashMap mapItems = (HashMap) dualHolder.second;
                Repository item = (Repository) mapItems.get(this.key);
                // A missing key is ignored. A found item is republished even if it was already
                // hidden.
                if (item != null) {
                    item.hidden = true;
                    state.publishItems();
                    return;
                }
                return;
            }
        }
    }
}
