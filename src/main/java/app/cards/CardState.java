package app.cards;

/** What the cards screen is asked to do next; LOAD_PAGE_BODY loads the body of a downloaded page. */
public enum CardState {
    LOAD_PAGE_BODY
}
