// Written from its caller (app.checkout.flow.ActionCallback kind 28): a callback that updates a store the flow keeps.
package app.shared;

import app.passenger.TradeSessionController;

/**
 * Kind 19: the referral join failed, so the promo code the session kept for it is dropped (the
 * code is stored on the session before the join request is sent).
 */
public final class StoreConsumer implements Vh.f_2 {
    public final Object store;
    public final int kind;

    public StoreConsumer(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 19:
                ((TradeSessionController) store).promoCode = null;
                return;
            default:
                throw new IllegalArgumentException("No store callback of kind " + kind);
        }
    }
}
