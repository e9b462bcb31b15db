// Written from its callers (DispatchAdapter kind 5): combines the payment state and the session of the checkout state stream.
package checkout;

import common.Pair;

/** Kind 0 (the only one built) pairs the latest payment state with the latest session. */
public final class CheckoutCombiner implements Vh.c_2 {
    public final int kind;

    public CheckoutCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object payment, Object session) {
        return new Pair(payment, session);
    }
}
