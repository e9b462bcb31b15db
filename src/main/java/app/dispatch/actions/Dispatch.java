package app.dispatch.actions;

/**
 * The kinds of dispatch step, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum Dispatch {
}
