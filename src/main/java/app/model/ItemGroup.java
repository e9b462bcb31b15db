package app.model;

import java.util.List;

/**
 * A group of list items that are selected together.
 */
public final class ItemGroup {
    public final List items;

    public ItemGroup(List items) {
        this.items = items;
    }
}
