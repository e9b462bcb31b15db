package app.dispatch.actions;

/**
 * The kinds of payload a screen sends, the label of the action a screen's stream carries for it
 * (the theme settings' binder's app.actions.EventKind).
 */
public interface Payload {
}
