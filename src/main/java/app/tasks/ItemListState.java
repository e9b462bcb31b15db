/*
 * Holds a sorted item set in sortedItems.first, plus three behavior subjects with starting values.
 * publishItems emits that same TreeSet instance rather than a copy, so subscribers see its later
 * changes.
 */
package app.tasks;

import java.util.Collections;
import java.util.TreeSet;

import app.diff.DualHolder;
import app.subjects.BehaviorSubject;

public final class ItemListState {
    public final DualHolder sortedItems = new DualHolder(5);
    public final BehaviorSubject loading;
    public final BehaviorSubject pendingList;
    public final BehaviorSubject sortedItemsSubject;

    public ItemListState() {
        this.loading = BehaviorSubject.createDefault(Boolean.FALSE);
        this.pendingList = BehaviorSubject.createDefault(Collections.EMPTY_LIST);
        this.sortedItemsSubject = BehaviorSubject.createDefault((TreeSet) this.sortedItems.first);
    }

    public final void publishItems() {
        DualHolder dualHolder = this.sortedItems;
        TreeSet sortedSet = (TreeSet) dualHolder.first;
        this.sortedItemsSubject.onNext(sortedSet);
    }
}
