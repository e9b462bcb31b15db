// Written from its callers (SwitchedCallback kind 16): the mapper of the fallback payment data source, beside PaymentMapper.
package paymentmappers;

import app.functional.ValueMapper;

/**
 * Maps the fallback source's payment data, by kind (kind 1: the payment data an order request
 * falls back on when the primary source gives none, passed on as it is).
 */
public final class PaymentFallback implements ValueMapper<Object, Object> {
    public final int kind;

    public PaymentFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
