// Written from its callers (DispatchAdapter kind 5): the mapping step over the wallet balance of the checkout state stream.
package wallet;

import java.util.Optional;

/**
 * Kind 1 (the only one built) maps a balance update to the balance: an Optional gives its value
 * (the update itself when empty), anything else passes as it is.
 */
public final class BalanceFunctions implements Vh.i_2 {
    public final int kind;

    public BalanceFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object balance) {
        if (balance instanceof Optional) {
            return ((Optional) balance).isPresent() ? ((Optional) balance).get() : balance;
        }
        return balance;
    }
}
