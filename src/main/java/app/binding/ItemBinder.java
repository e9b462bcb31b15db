package app.binding;


import app.ui.BindableView;
/** Binds one list item to the view that shows it. */
public interface ItemBinder {
    void bind(Object item, BindableView view);

    /** Binds the item to a list's row holder (SelectionAdapter): a plain binder takes it as its bindable view. */
    default void bindItem(Object item, Object rowHolder) {
        bind(item, (BindableView) rowHolder);
    }
}
