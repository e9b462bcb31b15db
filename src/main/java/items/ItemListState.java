package items;

import java.util.ArrayList;
import java.util.List;

/** The items a list shows while a diff is applied: the old list, and the new one being built from it range by range. */
public final class ItemListState {
    /** The list as it was before the diff. */
    public final List<Object> oldItems;
    /** The list being changed in place, starting as a copy of oldItems. */
    public List<Object> newItems;

    public ItemListState(List<?> oldItems) {
        this.oldItems = new ArrayList<>(oldItems);
        this.newItems = new ArrayList<>(oldItems);
    }

    public ItemListState() {
        this(new ArrayList<>());
    }
}
