package app.adapter;

/** A view that shows one list item; an item binder casts it to the row type it binds. */
public interface ItemView {
}
