package app.model;

import java.util.List;

/**
 * A group of list items shown under one heading.
 */
public final class ItemGroup {
    public final String title;
    public final List items;

    public ItemGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
