package app.mapping;

import java.util.function.Function;

import app.payment4.PaymentComponent;

/**
 * A router message handler that passes the messages of one registered id on to a component's
 * stream; kind 28 hands a coupon (271) to the payment component, which keeps it and publishes it on
 * its secondary stream. It answers true when it
 * consumed the message, so the router's own switch does not run for it.
 */
public final class ComponentHandler implements Function<Object, Boolean> {
    public final Object component;
    public final int kind;

    public ComponentHandler(Object component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Object message) {
        if (kind == 28) {
            PaymentComponent payment = (PaymentComponent) component;
            if (payment.secondarySubject == null) {
                return Boolean.FALSE;
            }
            payment.receive((app.api2.ClientCoupon) message);
            return Boolean.TRUE;
        }
        throw new IllegalStateException("Unknown component handler kind " + kind);
    }
}
