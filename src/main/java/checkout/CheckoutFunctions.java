// Written from its callers (DispatchAdapter kind 5): the mapping step over the session changes of the checkout state stream.
package checkout;

import java.util.Optional;

/**
 * Kind 0 (the only one built) maps a session change to the session it carries: an Optional gives
 * its value (null when empty), anything else passes as it is.
 */
public final class CheckoutFunctions implements Vh.i_2 {
    public final int kind;

    public CheckoutFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object change) {
        if (change instanceof Optional) {
            return ((Optional) change).orElse(null);
        }
        return change;
    }
}
