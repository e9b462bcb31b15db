package checkout;

import java.util.List;

import app.payment.cards.AddCreditCardController;
import app.pairs.ServiceBundle;
import app.backnav.BackView;
import app.pairs.TypedValue2;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;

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

    // BaseController's hooks: the card form's events arrive through onInterfaceEvent and its
    // output goes out through emitData, so the view state is the plain back-arrow toolbar and
    // the base stream carries nothing.
    @Override
    public BaseDataPresenter createDelegate() {
        return new BackView(this);
    }

    @Override
    public Observable2 createStream() {
        return Observable2.fromIterable(java.util.Collections.emptyList());
    }

    @Override
    public void injectComponent(TypedValue2 component) {
    }
}
