// Written from its caller (app.wrapper.ComponentAdapter, the main menu's state mapper): picks the payment method the wallet entry shows.
package app.checkout3;

import java.util.List;

/** Picks, from the passenger's payment methods, the one the menu's wallet entry shows. */
public class WalletResolver {

    /** The first method of the list (the one in use), or null when the list is empty. */
    public Selection resolve(List<?> paymentMethods) {
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            return null;
        }
        return new Selection(paymentMethods.get(0));
    }

    /** The chosen payment method. */
    public static final class Selection {
        public final Object method;

        public Selection(Object method) {
            this.method = method;
        }

        /** What the wallet entry shows for it: the method itself. */
        public Object display() {
            return method;
        }
    }
}
