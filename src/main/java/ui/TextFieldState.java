package ui;

/**
 * A text field the user types into, as a presenter sees it.
 */
public interface TextFieldState {
}
