package app.refund;

import app.functional.ValueMapper;
import app.payload.PayloadMapper;

/**
 * A mapping step of a payment-account request; kind picks it. Kind 22 turns the payment account
 * the server returns into the app's account with the payload mapper of its provider.
 */
public final class RefundStep implements ValueMapper<Object, Object> {
    public final Object target;
    public final int kind;

    public RefundStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 22:
                return ((PayloadMapper) target).apply(value);
            default:
                throw new IllegalStateException("Unknown step kind " + kind);
        }
    }
}
