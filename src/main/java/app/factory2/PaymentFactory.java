// Written from its callers (PaymentCallback, PaymentRouter): the screen supplier of a top-up payment flow for one gateway.
package app.factory2;

import app.messages.EntityId;
import app.navigation2.Context2;

import java.util.function.Supplier;

/**
 * Supplies the screen of a top-up payment flow for one gateway: mode 0 the Orange Money flow
 * (closed with NavigateToActivity 7), mode 1 the Pix details (PixDetailsActivity, NavigateToActivity 8),
 * mode 2 the Fawry flow (closed with NavigateToActivity 11). The component's flow factory opens it.
 */
public final class PaymentFactory implements Supplier<Object> {
    public final Context2 component;
    public final EntityId entityId;
    public final int mode;

    public PaymentFactory(Context2 component, EntityId entityId, int mode) {
        this.component = component;
        this.entityId = entityId;
        this.mode = mode;
    }

    @Override
    public Object get() {
        // The controllers of these payment screens are not among the first commit's classes.
        throw new UnsupportedOperationException("No payment screen for mode " + this.mode + " (gateway " + this.entityId + ")");
    }
}
