/*
 * Pairs one old item with a list of new items. DiffCallback reads newItems for kind 1 and oldItem
 * for kind 2.
 */
package app.diff;

import list.diff.DiffItem;

import java.util.List;

public final class DiffInput
{
    public final DiffItem oldItem;

    public final List newItems;

    public DiffInput(DiffItem oldItem, List newItems)
    {
        super();
        this.oldItem = oldItem;
        this.newItems = newItems;
    }
}
