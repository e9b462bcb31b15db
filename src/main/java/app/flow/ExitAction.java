package app.flow;

/** The leaving action of a screen. */
public enum ExitAction {
    EXIT
}
