package app.dispatch.actions;

/**
 * The kinds of payload a screen sends, the label of the action a screen's stream carries for it (no caller names
 * a constant yet).
 */
public enum Payload {
}
