package app.intents;

import app.pairs.LabeledValue;

/**
 * A step of a card's 3-D Secure authentication (a CardAuthState constant: cancel, success, retry
 * or challenge) with the value it carries.
 */
public final class CardAuthEffect extends LabeledValue {
    public CardAuthEffect(Enum label, Object value) {
        super(label, value);
    }
}
