// Written from its callers (DispatchAdapter kind 5): the checkout presenter's step in its state stream (filter, switch-map and combiner).
package checkout;

import common.Pair;

/**
 * One step of the presenter's checkout state stream, in the three places the stream uses it:
 * as a filter it keeps every payment update there is (a null one is dropped), as a switch-map it
 * gives each combined state as a one-item stream, and as a combiner it pairs the checkout state with
 * the session and balance and keeps the pair as the presenter's state.
 */
public final class CheckoutMapper implements Vh.j_2, Vh.i_2, Vh.c_2 {
    public final CheckoutPresenter presenter;

    public CheckoutMapper(CheckoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object update) {
        return update != null;
    }

    @Override
    public Object apply(Object state) {
        return Sh.l.u(state);
    }

    @Override
    public Object apply(Object checkout, Object account) {
        Pair state = new Pair(checkout, account);
        presenter.state = state;
        return state;
    }
}
