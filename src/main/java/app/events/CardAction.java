package app.events;

/** What the card screen asks for: the app's settings, leaving the screen, or the pending card's agreement. */
public enum CardAction {
    SHOW_APP_SETTINGS,
    EXIT,
    PENDING_CARD_AGREED
}
