package events;

/** What the back action of a screen with an exit asks for. */
public enum BackScreenAction {
    EXIT
}
