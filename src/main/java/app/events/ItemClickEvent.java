package app.events;

/** A click on a list item: its position and the item. */
public final class ItemClickEvent {
    public final int position;
    public final Object item;

    public ItemClickEvent(int position, Object item) {
        this.position = position;
        this.item = item;
    }
}
