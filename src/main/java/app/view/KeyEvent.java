package app.view;

/**
 * The kinds of key press on a view, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum KeyEvent {
}
