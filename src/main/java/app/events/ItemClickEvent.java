package app.events;

/** A click on a list item: its position and the item. */
public final class ItemClickEvent {
    public final int position;
    public final Object item;

    public ItemClickEvent(int position, Object item) {
        this.position = position;
        this.item = item;
    }

    /** A click at a row of a one-section list (its section is always 0): the row index is the position. */
    public ItemClickEvent(app.lists.ItemPosition position, Object item) {
        this(position.index, item);
    }
}
