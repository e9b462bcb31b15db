// Written from its callers (DispatchAdapter kind 5): the mapping step over the payment updates of the checkout state stream.
package filters;

import java.util.Optional;

/**
 * Kind 29 (the only one built) maps a payment update to the payment state it carries: an Optional
 * gives its value (the update itself when empty), anything else passes as it is.
 */
public final class FilterFunctions implements Vh.i_2 {
    public final int kind;

    public FilterFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object update) {
        if (update instanceof Optional) {
            return ((Optional) update).isPresent() ? ((Optional) update).get() : update;
        }
        return update;
    }
}
