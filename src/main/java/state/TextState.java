package state;

/**
 * A text of a screen as its presenter sees it: the views that bind a text view (wrappers,
 * bindings, stubs) implement it, and a screen's contract hands them out under this type.
 */
public interface TextState {
}
