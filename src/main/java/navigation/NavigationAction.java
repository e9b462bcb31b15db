package navigation;

/** Where a screen is asked to navigate: a link opened in the external browser. */
public enum NavigationAction {
    OPEN_EXTERNAL_BROWSER
}
