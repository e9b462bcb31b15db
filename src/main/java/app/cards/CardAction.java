package app.cards;

import app.pairs.TypedValue2;

/** Typed event of the cards screen, pairing a card state with its payload. */
public final class CardAction extends TypedValue2 {
    public CardAction(Enum state, Object value) {
        super(state, value);
    }
}
