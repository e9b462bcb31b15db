package mappers;

import functions.MapFunction;
import payments.PaymentHolder;

/** A mapping chosen by kind: 20 tells whether a payment profile is active. */
public final class Mapper implements MapFunction {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                return !((PaymentHolder) value).isInactive();
            default:
                throw new IllegalStateException("Mapper kind " + kind + " is unknown");
        }
    }
}
