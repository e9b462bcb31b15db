package app.actions;

/** The events of the wallet screen's buttons: leave the screen, or pick a mode from its list. */
public enum EventKind implements app.dispatch.actions.Payload, app.viewevents.SourceType {
    EXIT,
    SELECT_MODE
}
