/*
 * Wraps an option type with a mutable selected flag.
 */
package app.ride.ui;

import app.api2.OptionType;

public final class SelectableItem {

    public SelectableItem(OptionType optionType) {
        this.item = optionType;
    }

    @Override
    public String toString() {
        // Appends " - selected" only when selected is true; otherwise only the item is printed.
        return this.item + (this.selected ? " - selected" : "");
    }

    /**
     * Only mutable field; it starts as false.
     */
    public boolean selected;
    public final OptionType item;
}
