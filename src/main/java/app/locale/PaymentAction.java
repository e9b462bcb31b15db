// Written from its caller (app.checkout3.RoutePresenter, the transaction list's fourth action): the wallet request for an entity, over the session's payment API.
package app.locale;

import app.functional.ValueSupplier;
import app.messages.EntityId;
import app.payments.PaymentApi;

/**
 * Kind 0 gives the pending result of the wallet transactions request for the entity, starting the
 * request when none is in flight (as UsageCounterProvider variant 0 does over the session's
 * UsageState, which is the payment API the session binder hands out), as the completable its
 * caller defers (bi.g_2 0): it completes when the request is answered.
 */
public final class PaymentAction implements ValueSupplier {
    public final PaymentApi api;
    public final EntityId entityId;
    public final int kind;

    public PaymentAction(PaymentApi api, EntityId entityId, int kind) {
        this.api = api;
        this.entityId = entityId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        app.rx.Single2 pending = (app.rx.Single2) new UsageCounterProvider((UsageState) api, entityId, kind).get();
        return new app.rx.Single<Object>() {
            @Override
            public void subscribeActual(app.rx.SingleObserver observer) {
                pending.subscribe(observer);
            }
        }.i(null);
    }
}
