package app.view;

/**
 * The kinds of saved or restored view state, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum ViewStateEvent {
}
