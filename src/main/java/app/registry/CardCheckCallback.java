// Written from its callers (CheckoutFlow.startNext): makes the child controller that checks a saved card, chosen by kind.
package app.registry;

import app.checkout.flow.CardAuthController;
import app.checkout.flow.Controller;
import app.events3.CardScanResult;
import app.payment5.CardPayment;
import java.util.function.Supplier;
import payment.checkout.CheckoutFlow;

/**
 * Kind 1 gives the card's authentication (3-D Secure) controller, opened as a child of the flow's
 * presenter's screen: paymentId is the address of the check and authToken its encrypted page, as
 * CardAuthController takes them; its challenge is the 3-D Secure SDK's for the payment.
 */
public final class CardCheckCallback implements Supplier<Object> {
    public final CheckoutFlow flow;
    public final String paymentId;
    public final String authToken;
    public final CardPayment card;
    public final int kind;

    public CardCheckCallback(CheckoutFlow flow, String paymentId, String authToken, CardPayment card, int kind) {
        this.flow = flow;
        this.paymentId = paymentId;
        this.authToken = authToken;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                Controller host = ((app.checkout3.RideMapPresenter) flow.context).screen;
                return new CardAuthController(host.context, paymentId, authToken, CardScanResult.DEFAULT_SYSTEM,
                        com.stripe.android.stripe3ds2.transaction.Transaction.doChallenge(paymentId));
            }
            default:
                throw new IllegalStateException("CardCheckCallback has no kind " + kind);
        }
    }
}
