/*
 * Offers a fixed list of tip fractions and a stream built from the request helper. The helper's
 * ExtraProvider subject is mapped with MultiFunction, passed to PreferenceWrapper with the
 * helper's Preferences source, and then mapped with MultiHandler.
 */
package app.inapp;

import app.accounts.RequestHelper;
import app.callbacks3.MultiFunction;
import app.callbacks3.MultiHandler;
import app.document.Preferences;
import app.extras.ExtraProvider;
import app.prefs.PreferenceWrapper;

import java.util.Arrays;
import java.util.List;

/** Supplies tip percentage options. */
public final class TipRatesProvider {

    /**
     * Five fractions from 0 to 0.3, that is 0 to 30 percent. Arrays.asList gives a fixed-size
     * list, so add or remove throws UnsupportedOperationException.
     */
    public static final List<Double> TIP_RATES =
            Arrays.asList(0.0, 0.05, 0.1, 0.2, 0.3);

    public final RequestHelper services;

    public TipRatesProvider(final RequestHelper services) {
        this.services = services;
    }

    public final Sh.l loadTips() {
        final RequestHelper holder = this.services;
        final ri.b_2 subject = ((ExtraProvider) holder.extra).getSubject();
        final Sh.l mapped = Z2.g_2.v(new fi.H_2(subject, new MultiFunction(holder, 28), 3));
        final Sh.l switched = mapped.E(new PreferenceWrapper((Preferences) holder.source, 16));
        return Z2.g_2.v(new fi.H_2(switched, new MultiHandler(28), 3));
    }

    /** The tip options (loadTips) as a stream, under the name the order stream combines them by. */
    public final app.rx.Observable2 observe() {
        return app.rx.Observable2.from(loadTips());
    }
}
