package com.google.android.material.timepicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for material (timepicker): the picker's presenter, as the code calls it; l() refreshes
 * what it shows by running the update actions that were added to it.
 */
public class e_2 {
    public final List<Runnable> updates = new ArrayList<>();

    /** Adds an action that l() runs. */
    public void addUpdate(Runnable update) {
        updates.add(update);
    }

    /** Refreshes the picker: runs each update action in the order they were added. */
    public void l() {
        for (Runnable update : new ArrayList<>(updates)) {
            update.run();
        }
    }
}
