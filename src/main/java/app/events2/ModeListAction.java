package app.events2;

/**
 * Actions for the mode list screen; the binder dispatches on their order (constant name chosen
 * from what its branch does).
 */
public enum ModeListAction {
    /** Show the given modes in the list (payload: List). */
    SET_MODES
}
