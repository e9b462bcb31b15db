// Written from its callers (app.payment4.DispatchAdapter2 kind 8, app.checkout3.MainMenuPresenter, app.dispatch.DispatchingSupplier kind 18): the customer's wallet, fetched through the payment component.
package repositories;

import app.dispatch.DispatchingSupplier;
import app.flow.FlowUtils;
import app.messages.EntityId;
import app.payments.PaymentApi;
import app.rx.Single2;
import app.rxops.single.DeferredSingle;
import handlers.WalletEvents;

/**
 * store is the payment component whose router sends the customer's cards query (DispatchingSupplier
 * kind 18); events carries the wallet's change streams.
 */
public final class WalletRepository {
    public final PaymentApi store;
    public final WalletEvents events = new WalletEvents();

    public WalletRepository(PaymentApi store) {
        this.store = store;
    }

    /** The customer's wallet; deferred, so the request is sent only when the result is subscribed. */
    public Single2 fetch(EntityId customerId) {
        DispatchingSupplier request = new DispatchingSupplier(18, this, customerId);
        return FlowUtils.onSingle(new DeferredSingle(request, 0));
    }
}
