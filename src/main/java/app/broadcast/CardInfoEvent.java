package app.broadcast;

/** What the user does on the card info screen. */
public enum CardInfoEvent {
    EXIT
}
