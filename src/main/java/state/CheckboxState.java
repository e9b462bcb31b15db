package state;

/**
 * A checkbox of a screen (such as accepting the terms) as its presenter sees it; the checkbox
 * bindings implement it.
 */
public interface CheckboxState {
}
