package app.intents;

/**
 * What a card list intent asks, in the order the presenter dispatches them: close the screen,
 * note that the swipe demo was shown, open the navigation with the list, submit the list under a
 * key, look the cards up by a key.
 */
public enum CardListIntentType {
    CLOSE,
    SWIPE_DEMO_SHOWN,
    OPEN_NAVIGATION,
    SUBMIT,
    FIND_BY_KEY
}
