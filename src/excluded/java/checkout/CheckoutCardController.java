package checkout;

import java.util.List;

import app.payment.cards.AddCreditCardController;
import app.pairs.ServiceBundle;

/**
 * The add-card screen's controller as checkout opens it: after a card is saved it closes the
 * screen, at once or (closeWithDelay) a second later so the user sees the success message.
 */
public class CheckoutCardController extends AddCreditCardController {
    public final boolean closeWithDelay;

    public CheckoutCardController(ServiceBundle args, List paymentGatewayIds, boolean closeWithDelay) {
        super(args, paymentGatewayIds);
        this.closeWithDelay = closeWithDelay;
    }
}
