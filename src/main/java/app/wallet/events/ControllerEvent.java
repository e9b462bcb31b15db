package app.wallet.events;

/** The events of a controller screen's buttons (leaving it). */
public enum ControllerEvent {
    EXIT
}
