package mappers;

import functions.MapFunction;
import app.payment5.CardPayment;

/** A mapping chosen by kind: 20 tells whether a saved card is not pending. */
public final class Mapper implements MapFunction {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                return !((CardPayment) value).isPending();
            default:
                throw new IllegalStateException("Mapper kind " + kind + " is unknown");
        }
    }
}
