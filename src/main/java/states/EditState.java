package states;

/**
 * A text input of a screen as its presenter sees it (a comment, an entrance, a code); the
 * screens' edit-text bindings implement it.
 */
public interface EditState {
}
