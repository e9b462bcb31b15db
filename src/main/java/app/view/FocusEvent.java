package app.view;

/**
 * The kinds of focus change of a view, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum FocusEvent {
}
