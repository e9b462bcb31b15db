package states;

/**
 * A list on a screen that its presenter fills with items of type T; the list bindings of the
 * screens implement it.
 */
public interface ListView<T> {
}
