package app.cards;

import app.pairs.LabeledValue;

/**
 * An event of the card screens (a card action or input constant) with its value.
 */
public final class CardEvent extends LabeledValue {
    public CardEvent(Enum action, Object value) {
        super(action, value);
    }
}
