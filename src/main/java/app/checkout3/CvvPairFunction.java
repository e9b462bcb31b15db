package app.checkout3;

import app.functional.BinaryMapper;
import app.util4.SimpleEntry;

/**
 * Pairs a payment id with the card's protected CVV (kind 5), the pair a CVV payment sends.
 */
public final class CvvPairFunction implements BinaryMapper, io.reactivex.rxjava3.functions.BiFunction {
    public final int kind;

    public CvvPairFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object paymentId, Object cvv) {
        return new SimpleEntry(paymentId, cvv);
    }
}
