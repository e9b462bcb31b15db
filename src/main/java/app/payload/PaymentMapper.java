package app.payload;

import app.paymentdata.PaymentSource;

/** The payment mapper of the graph, over the payment source it was given. */
public final class PaymentMapper {
    public final PaymentSource source;

    public PaymentMapper(PaymentSource source) {
        this.source = source;
    }
}
