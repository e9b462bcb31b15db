package app.intents;

import app.pairs.LabeledValue;

/** An intent sent to the card list presenter: its type and the value it carries. */
public final class CardListIntent extends LabeledValue {

    public CardListIntent(Enum type, Object value) {
        super(type, value);
    }
}
