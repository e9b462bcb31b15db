// Written from its callers (CheckoutFlow.startNext): what the checkout does with a finished card check, chosen by kind.
package app.actions;

import app.functional.ValueConsumer;
import payment.checkout.CheckoutFlow;

/**
 * Kind 1 takes the outcome of a card's check (the check's controller once it has finished; a
 * cancelled check gives none): the card is done, completed when its 3-D Secure succeeded, else
 * failed, and the flow moves on.
 */
public final class ActionHandler implements ValueConsumer<Object> {
    public final CheckoutFlow flow;
    public final int kind;

    public ActionHandler(CheckoutFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                flow.finishCard(((app.checkout.flow.CardAuthController) value).threeDSecureSucceeded);
                return;
            default:
                throw new IllegalStateException("ActionHandler has no kind " + kind);
        }
    }
}
