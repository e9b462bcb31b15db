package app.adapter;

/** A list row's view that an ItemBinder binds one item into. */
public interface ItemView {
}
