package app.adapter;

/** Binds one list item to the item view that shows it. */
public interface ItemBinder {
    void bind(Object item, ItemView view);
}
