package cardinput;

import events.ViewEvent;

/** An event of the add-card form: a CardFormAction with its value (text, focus flag or expiry). */
public final class CardFormEvent extends ViewEvent {
    public CardFormEvent(CardFormAction action, Object payload) {
        super(action, payload);
    }
}
