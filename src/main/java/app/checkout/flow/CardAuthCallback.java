package app.checkout.flow;

import app.actions.CardAuthAction;
import app.actions.CardAuthEvent;
import app.functional.ValueConsumer;

/**
 * The card authentication controller's result callbacks; kind picks the call: 0 the challenge
 * failed, 1 the challenge request answered (its page body goes to the screen), 2 the challenge
 * request failed.
 */
public final class CardAuthCallback implements ValueConsumer<Object> {
    public final CardAuthController controller;
    public final int kind;

    public CardAuthCallback(CardAuthController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                // The answer to the service API request is the page the screen shows.
                controller.emit(new CardAuthEvent(CardAuthAction.OPEN_PAGE_BODY, value == null ? null : String.valueOf(value)));
                return;
            default:
                // A failed challenge or request ends the screen without success.
                if (!controller.isFinished) {
                    controller.threeDSecureSucceeded = false;
                    controller.onComplete();
                }
                return;
        }
    }
}
