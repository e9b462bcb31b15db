package app.adapter;

/** Binds one list item to the item view that shows it; a grouped list's rows (ResultCallback) bind through it. */
public interface ItemBinder extends list.diff.ResultCallback {
    void bind(Object item, ItemView view);

    @Override
    default void bindTo(Object item, list.diff.FareListSpec view) {
        bind(item, view);
    }
}
