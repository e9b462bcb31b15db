package state;

/**
 * A text input on a screen that its presenter reads and fills; the screens' edit-text bindings
 * implement it.
 */
public interface EditTextState {
}
