/*
 * Wallet event that hands an enum kind and a payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class WalletEvent extends TypedValue2 {
    public WalletEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
