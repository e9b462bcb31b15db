/*
 * Holds one row of a selectable list for a diffing list adapter. The row reports the ITEM entry
 * type, counts as the same row when its stop and selection match, and counts as unchanged when its
 * displayed fields match.
 */
package app.presentation.order;

import app.api2.VehicleType;

import app.contracts.Releasable;

import list.diff.DiffItem;

import java.util.Objects;

import app.route.model2.PathSegment;

import app.ride.ui.ServiceSelection;

import app.screen3.ScreenPresenter;

public final class ItemListEntry implements DiffItem {
    public final boolean enabled;
    public final ServiceSelection promotion;
    public final ScreenPresenter itemType;
    public final PathSegment merchant;
    public final VehicleType stop;
    public final Releasable price;
    public final String title;
    public final boolean selected;

    /**
     * The value argument becomes title, and no argument is checked for null.
     */
    public ItemListEntry(ScreenPresenter itemType, VehicleType stop, PathSegment merchant, String value, boolean selected, boolean enabled, ServiceSelection promotion, Releasable price) {
        this.itemType = itemType;
        this.stop = stop;
        this.merchant = merchant;
        this.title = value;
        this.selected = selected;
        this.enabled = enabled;
        this.promotion = promotion;
        this.price = price;
    }

    @Override
    public Object getValue() {
        return ListEntryType.ITEM;
    }

    @Override
    public boolean isSameItem(DiffItem item) {
        // The type check through getValue comes first, so the cast is made only for entries that
        // report ITEM. Stop is compared by reference, so two equal but distinct VehicleType
        // objects count as different rows.
        if (ListEntryType.ITEM == item.getValue()) {
            ItemListEntry entry = (ItemListEntry)item;
            if (this.stop == entry.stop && this.selected == entry.selected) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean hasSameContents(DiffItem item) {
        // Compares title, both flags, price, promotion and merchant with null-safe equality.
        // ItemType and stop are left out of this comparison.
        if (ListEntryType.ITEM == item.getValue()) {
            ItemListEntry entry = (ItemListEntry)item;
            if (Objects.equals(this.title, entry.title)
                && this.selected == entry.selected
                && this.enabled == entry.enabled
                && Objects.equals(this.price, entry.price)
                && Objects.equals(this.promotion, entry.promotion)
                && Objects.equals(this.merchant, entry.merchant)) {
                return true;
            }
        }

        return false;
    }
}
