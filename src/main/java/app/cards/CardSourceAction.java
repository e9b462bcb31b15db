package app.cards;

import app.pairs.LabeledValue;

/** A card source with its value, as a screen's action stream carries it. */
public final class CardSourceAction extends LabeledValue {
    public CardSourceAction(Enum label, Object value) {
        super(label, value);
    }
}
