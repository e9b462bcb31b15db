/*
 * Transfer event that hands an enum kind and a payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class TransferEvent extends TypedValue2 {
    public TransferEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
