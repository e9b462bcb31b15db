// Written from its caller (app.checkout3.RoutePresenter, kind 29: the coupons and the order combined for the coupon list): a two-value combiner picked by kind.
package app.document;

import app.util4.SimpleEntry;

/**
 * Combines the latest values of two streams; kind 29 pairs them as an entry (key: the first,
 * value: the second), as the coupon list reads the coupons and the order from it.
 */
public final class ZipCombiner implements Vh.c_2, java.util.function.BiFunction<Object, Object, Object> {
    public final int kind;

    public ZipCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 29:
            default:
                return new SimpleEntry(first, second);
        }
    }
}
