/*
 * One row of the trip stop list, with the rules for matching rows when the list is diffed.
 */
package app.trip3;

import java.util.Objects;

import list.diff.DiffItem;

import app.util4.SortableName;

public final class TripStop implements DiffItem
{
    public final StopType type;
    public final String addressLine1;
    public final String addressLine2;
    public final long waitTime;
    /** The stop's details line (the label's prefix, addressLine1), under the name the stop binder reads. */
    public final String details;

    public TripStop(SortableName label, StopType type, long waitTime)
    {
        this.type = type;
        this.addressLine1 = label != null ? label.prefix : null;
        this.addressLine2 = label != null ? label.suffix : null;
        this.waitTime = waitTime;
        this.details = this.addressLine1;
    }

    @Override
    public StopType getValue()
    {
        return type;
    }

    /**
     * Only pickup and final drop-off can match a row of the same type. Middle drop-offs never
     * match, so each counts as new.
     */
    @Override
    public boolean isSameItem(DiffItem other)
    {
        return type == other.getValue() && (type == StopType.PICKUP || type == StopType.FINAL_DROPOFF);
    }

    /**
     * Compares address lines only, so a changed wait time is no content change. other must be a
     * TripStop.
     */
    @Override
    public boolean hasSameContents(DiffItem other)
    {
        return Objects.equals(addressLine1, ((TripStop) other).addressLine1)
                && Objects.equals(addressLine2, ((TripStop) other).addressLine2);
    }
}
