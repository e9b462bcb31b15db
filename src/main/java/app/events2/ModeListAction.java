package app.events2;

/**
 * Actions for the mode list screen (the theme settings' ItemsAction); the binder dispatches on
 * their order: 0 shows the given modes in the list (payload: List).
 */
public interface ModeListAction {
    int ordinal();
}
