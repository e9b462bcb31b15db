// Written from its caller (ActionConsumer tag 3): the test the wallet screen's top-up order updates pass.
package app.checkout3;

import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.PaymentStatus;

import java.util.function.Predicate;

/**
 * A test by kind: 9 passes a top-up order update whose order is no longer processing (with or
 * without 3DS), so the wallet screen reacts only to a settled payment.
 */
public final class PairFilter implements Predicate<Object> {
    public final int kind;

    public PairFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 9: {
                PaymentStatus status = ((ApiUpdateTopUpPaymentOrderMessage) value).paymentOrder.paymentOrderStatus;
                return status != PaymentStatus.PROCESSING_3DS && status != PaymentStatus.PROCESSING;
            }
            default:
                throw new IllegalStateException("PairFilter has no kind " + kind);
        }
    }
}
