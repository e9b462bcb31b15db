package cardinput;

import events.ViewEvent;

/** An event of the add-card form: its action (app.cardevents.CardFormEvent) with its value (text, focus flag or expiry). */
public final class CardFormEvent extends ViewEvent {
    public CardFormEvent(app.cardevents.CardFormEvent action, Object payload) {
        super(action, payload);
    }
}
