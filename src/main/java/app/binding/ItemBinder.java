package app.binding;


import app.ui.BindableView;
/** Binds one list item to the view that shows it. */
public interface ItemBinder {
    void bind(Object item, BindableView view);
}
