package app.cardactions;

/** What the user did on the saved-cards screen: close, swipe demo seen, add, pick or delete a card. */
public enum CardsAction {
    EXIT,
    CARDS_SWIPE_DEMO_SHOWN,
    ADD_CARD,
    SELECT_CARD,
    DELETE_CARD
}
