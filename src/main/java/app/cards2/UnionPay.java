/*
 * Tag type under ActivityLayouts with nothing but its class to compare: all UnionPay instances are
 * equal and share one hash code.
 */
package app.cards2;

import layouts.ActivityLayouts;

public final class UnionPay extends ActivityLayouts {
    public static final UnionPay INSTANCE = new UnionPay(8);

    public UnionPay(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnionPay)) {
            return false;
        }
        // Reached for every other UnionPay object, so the constructor's int never affects
        // equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -83050167;
    }

    @Override
    public final String toString() {
        return "UnionPay";
    }
}
