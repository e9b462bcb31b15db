package state;

/**
 * A list on a screen that its presenter fills with items of type T; the list views and list
 * bindings of the screens implement it.
 */
public interface ListState<T> {
}
