// Written from its callers (DispatchAdapter kind 5): selects the payment state the checkout state stream combines.
package rules;

/** Kind 29 (the only one built) passes the payment state on as the state the checkout combines. */
public final class StateSelector implements Vh.i_2 {
    public final int kind;

    public StateSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return state;
    }
}
