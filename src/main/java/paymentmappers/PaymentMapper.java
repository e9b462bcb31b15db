package paymentmappers;

import app.functional.ValueMapper;

/** Mappers of the order's payment data, one per kind (kind 0: the payment value of an order request). */
public final class PaymentMapper implements ValueMapper<Object, Object> {
    public final int kind;

    public PaymentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                // kind 0: app/dispatch2/SwitchedCallback.kt (the payment data maybe, passed on as it is)
                return value;
        }
    }
}
