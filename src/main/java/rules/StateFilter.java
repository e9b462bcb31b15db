// Written from its callers (DispatchAdapter kind 5): the filter over the session changes of the checkout state stream.
package rules;

import java.util.Optional;

/** Kind 29 (the only one built) keeps a session change that holds a session: an empty Optional is dropped. */
public final class StateFilter implements Vh.j_2 {
    public final int kind;

    public StateFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object change) {
        return !(change instanceof Optional) || ((Optional) change).isPresent();
    }
}
