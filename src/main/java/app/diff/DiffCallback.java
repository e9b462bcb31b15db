/*
 * Adapts three differently shaped old lists to BaseHandler's pairwise item checks. The constructor
 * that is called fixes kind, and kind decides how an old-side index is resolved to an item. Both
 * overrides share the same three-way dispatch: isSameSize asks the old item's hasSameContents and
 * isCompatible asks its isSameItem, each against the new list's element at otherIndex.
 */
package app.diff;

import app.core.BaseHandler;
import app.presenter3.ListPresenter2;
import app.util4.SimpleEntry;

import list.diff.DiffItem;

import java.util.ArrayList;
import java.util.List;

public final class DiffCallback extends BaseHandler
{
    public final int kind;
    public final Object source;
    public final List newList;

    @Override
    public final boolean isSameSize(int index, int otherIndex)
    {
        // kind 1 indexes the DiffInput's newItems, kind 2 indexes the DualHolder's second list,
        // and every other value indexes the ListPresenter2's items.
        switch(kind)
        {
            case 1:
            {
                return ((DiffItem)(((DiffInput)(source)).newItems.get(index))).hasSameContents((DiffItem)(newList.get(otherIndex)));
            }
            case 2:
            {
                // For kind 2, each old element is a DiffInput whose oldItem is compared. Each new
                // element is a SimpleEntry whose key holds the item.
                return ((DiffInput)(((ArrayList)(((DualHolder)(source)).second)).get(index))).oldItem.hasSameContents((DiffItem)(((SimpleEntry)(newList.get(otherIndex))).key));
            }
            default:
            {
                return ((DiffItem)(((ListPresenter2)(source)).items.get(index))).hasSameContents((DiffItem)(newList.get(otherIndex)));
            }
        }
    }

    @Override
    public final boolean isCompatible(int index, int otherIndex)
    {
        switch(kind)
        {
            case 1:
            {
                return ((DiffItem)(((DiffInput)(source)).newItems.get(index))).isSameItem((DiffItem)(newList.get(otherIndex)));
            }
            case 2:
            {
                return ((DiffInput)(((ArrayList)(((DualHolder)(source)).second)).get(index))).oldItem.isSameItem((DiffItem)(((SimpleEntry)(newList.get(otherIndex))).key));
            }
            default:
            {
                return ((DiffItem)(((ListPresenter2)(source)).items.get(index))).isSameItem((DiffItem)(newList.get(otherIndex)));
            }
        }
    }

    /**
     * Each constructor hands super the same list that the overrides index, so the index ranges
     * BaseHandler works with match the lists read here.
     */
    public DiffCallback(DiffInput source, List newList)
    {
        super(source.newItems, newList);
        kind = 1;
        this.source = source;
        this.newList = newList;
    }

    public DiffCallback(DualHolder source, List newList)
    {
        super((ArrayList)(source.second), newList);
        kind = 2;
        this.source = source;
        this.newList = newList;
    }

    public DiffCallback(ListPresenter2 source, List newList)
    {
        super(source.items, newList);
        kind = 0;
        this.source = source;
        this.newList = newList;
    }
}
