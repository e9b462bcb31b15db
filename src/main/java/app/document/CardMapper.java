// Written from its callers (app.checkout3.PaymentFlowHandler): kind-chosen mappers over the wallet's cards.
package app.document;

import java.util.Collection;
import java.util.HashSet;

/** Mappers over card emissions, chosen by kind. 8: the saved cards as a set (one entry per card). */
public final class CardMapper implements Vh.i_2 {
    public final int kind;

    public CardMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 8:
                // A missing list gives an empty set, as the caller's default does.
                return value == null ? new HashSet() : new HashSet((Collection) value);
            default:
                throw new IllegalArgumentException("CardMapper kind " + kind + " is no mapper");
        }
    }
}
