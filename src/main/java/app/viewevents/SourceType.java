package app.viewevents;

/**
 * What a settings list screen sends, in the order the presenter dispatches them: 0 leave the screen,
 * 1 pick an item (the event's value is the item). The theme settings' binder sends them as
 * app.actions.EventKind (EXIT, SELECT_MODE).
 */
public interface SourceType {
    int ordinal();
}
