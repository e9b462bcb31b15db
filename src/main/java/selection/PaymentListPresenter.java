// Written from its callers (app.navigation2.FragmentFactory kind 3 opens it for an order).
package selection;

import app.checkout.flow.BaseLocationScreen;
import app.passenger.PassengerOrder;

import events.Cache;

/**
 * The payment list screen opened for one order, from the order's screens.
 */
public class PaymentListPresenter extends BaseLocationScreen {
    /** The order whose payment is shown. */
    public final PassengerOrder order;

    public PaymentListPresenter(Cache cache, PassengerOrder order) {
        super(cache);
        this.order = order;
    }
}
