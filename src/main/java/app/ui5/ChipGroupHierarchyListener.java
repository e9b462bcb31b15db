/*
 * Keeps a chip group's state in step with the chips added to or removed from the group, then
 * passes each event on to an optional delegate listener. On add, a chip without an id gets a
 * generated one and is registered by id. It is reported as checked if it already is, and it gets
 * an internal checked listener bound to the group state. On remove, the listener is cleared and
 * the id is dropped from both of the state's collections. Events for non-chip children or for
 * other parents skip this bookkeeping but still reach the delegate.
 */
package app.ui5;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import app.checkable.ChipGroupState;
import app.viewsupport.ViewSupport;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Optional listener that receives each add and remove event after this class's own handling;
     * null means none.
     */
    public ViewGroup.OnHierarchyChangeListener delegateListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            // -1 is View.NO_ID. The group state keys chips by id, so chips without ids would
            // otherwise all share one key.
            if (view2.getId() == -1) {
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                view2.setId(View.generateViewId());
            }
            ChipGroupState chipGroupState = chipGroup.v;
            Chip chip = (Chip) view2;
            ((HashMap) chipGroupState.chipsById).put(Integer.valueOf(chip.getId()), chip);
            // An already checked chip is reported to the group state before its internal listener
            // is attached, so this initial state is not delivered through that listener.
            if (chip.isChecked()) {
                chipGroupState.onChecked(chip);
            }
            chip.setInternalOnCheckedChangeListener(new MessageWriter(chipGroupState));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            ChipGroupState chipGroupState = chipGroup.v;
            Chip chip = (Chip) view2;
            // getClass() throws NullPointerException here if the group state is null, before any
            // listener is cleared.
            chipGroupState.getClass();
            // The internal listener is cleared before the id is dropped, so the removed chip stops
            // writing to this group's state.
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) chipGroupState.chipsById).remove(Integer.valueOf(chip.getId()));
            ((HashSet) chipGroupState.removedIds).remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
