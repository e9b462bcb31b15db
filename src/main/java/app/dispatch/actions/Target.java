package app.dispatch.actions;

/**
 * The kinds of target a screen navigates to, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum Target {
}
