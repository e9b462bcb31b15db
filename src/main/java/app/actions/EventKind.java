package app.actions;

/** The events of the wallet screen's buttons: leave the screen, or pick a mode from its list. */
public enum EventKind {
    EXIT,
    SELECT_MODE
}
