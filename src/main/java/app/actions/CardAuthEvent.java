package app.actions;

import app.pairs.TypedValue2;

/**
 * An event of the card authentication (3-D Secure) page: a CardAuthAction with its payload (the
 * page body, the URL to open, the back button flag), emitted by the page's controller.
 */
public final class CardAuthEvent extends TypedValue2<Enum, Object> {
    public CardAuthEvent(CardAuthAction action, Object value) {
        super(action, value);
    }
}
