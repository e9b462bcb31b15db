package app.checkable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import com.google.android.material.chip.Chip;

/**
 * The checked state of a chip group: its chips by id ({@code chipsById}), the ids now checked
 * ({@code removedIds}), whether one chip must stay checked ({@code mode}) and whether only one may be
 * checked at a time ({@code singleSelection}); {@code listener} hears the checked ids after a change.
 */
public final class ChipGroupState {
    public final HashMap<Integer, Chip> chipsById = new HashMap<>();
    public final HashSet<Integer> removedIds = new HashSet<>();
    /** True when the last checked chip can't be unchecked (selection required). */
    public boolean mode;
    public boolean singleSelection;
    public Consumer<Set<Integer>> listener;

    /** Marks the chip checked; in single selection the chip checked before is unchecked. */
    public boolean onChecked(Chip chip) {
        int id = chip.getId();
        if (removedIds.contains(id)) {
            return false;
        }
        if (singleSelection && !removedIds.isEmpty()) {
            Chip previous = chipsById.get(removedIds.iterator().next());
            if (previous != null) {
                onUnchecked(previous, false);
            }
        }
        boolean added = removedIds.add(id);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return added;
    }

    /** Marks the chip unchecked, unless it is the last checked one and a selection is required. */
    public boolean onUnchecked(Chip chip, boolean selectionRequired) {
        int id = chip.getId();
        if (!removedIds.contains(id)) {
            return false;
        }
        if (selectionRequired && removedIds.size() == 1) {
            chip.setChecked(true);
            return false;
        }
        boolean removed = removedIds.remove(id);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return removed;
    }

    /** The ids of the checked chips. */
    public List<Integer> checkedIds() {
        return new ArrayList<>(removedIds);
    }

    /** Tells the listener the ids now checked. */
    public void notifyChanged() {
        Consumer<Set<Integer>> current = listener;
        if (current != null) {
            current.accept(new HashSet<>(removedIds));
        }
    }
}
