/*
 * Supplies a new PaymentCodePresenter on each get call. It is built from the component's cache and
 * the key, entity id and params captured at construction. The index picks the payment method: 0
 * gives BY_FAWRY and any other value gives BY_PIX. Both presenters are set to the TO_BOTTOM
 * transition.
 */
package app.factory2;

import Sh.t_2;

import app.callbacks3.PaymentCodePresenter;

import app.api2.PaymentMethod3;

import app.messages.EntityId;

import app.events3.CardScanResult;

import app.navigation2.Context2;

import java.util.function.Supplier;

public final class PaymentScreenFactory implements Supplier {
    public final int id;
    public final AppComponent component;
    public final String key;
    public final EntityId entityId;
    public final t_2 params;

    public PaymentScreenFactory(Context2 context2, String key, EntityId entityId, t_2 params, int index) {
        this.id = index;
        // Context2 is stored in an AppComponent field, so it has to be an AppComponent subtype.
        // Its cache is read later in get, not here.
        this.component = context2;
        this.key = key;
        this.entityId = entityId;
        this.params = params;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                PaymentCodePresenter paymentCodePresenter = new PaymentCodePresenter(this.component.cache, this.key, this.entityId, this.params, PaymentMethod3.BY_FAWRY);
                paymentCodePresenter.transitionDirection = CardScanResult.TO_BOTTOM;
                return paymentCodePresenter;
            default:
                PaymentCodePresenter paymentCodePresenter2 = new PaymentCodePresenter(this.component.cache, this.key, this.entityId, this.params, PaymentMethod3.BY_PIX);
                paymentCodePresenter2.transitionDirection = CardScanResult.TO_BOTTOM;
                return paymentCodePresenter2;
        }
    }
}
