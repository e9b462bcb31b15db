package state;

/**
 * A recycler list on a screen that its presenter fills with items of type T; the recycler bindings
 * of the screens implement it.
 */
public interface RecyclerState<T> extends ListState<T> {
}
