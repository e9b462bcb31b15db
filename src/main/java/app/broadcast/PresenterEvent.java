package app.broadcast;

/** What the user does on a details form: changes the details, sends them, or leaves. */
public enum PresenterEvent {
    DETAILS_CHANGED,
    SEND,
    EXIT
}
