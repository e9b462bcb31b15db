package app.events2;

/**
 * Actions of the card entry screen, each carried in a CardEntryEvent with its value.
 */
public enum CardEntryAction {
    EXIT;
}
