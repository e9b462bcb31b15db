package ui.event;

/**
 * What the user did on the navigation screen; the screen's handler
 * tells them apart by ordinal, so the order of the constants is fixed.
 */
public enum NavigationScreenAction {
    /** Leave the screen. */
    EXIT,
    /** Start navigating. */
    NAVIGATE
}
