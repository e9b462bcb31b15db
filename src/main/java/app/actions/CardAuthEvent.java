package app.actions;

import app.pairs.LabeledValue;

/**
 * An event of the card authentication (3-D Secure) page: a CardAuthAction with its payload (the
 * page body, the URL to open, the back button flag).
 */
public final class CardAuthEvent extends LabeledValue<Enum, Object> {
    public CardAuthEvent(CardAuthAction action, Object value) {
        super(action, value);
    }
}
