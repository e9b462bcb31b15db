// Written from its callers: CreateOrderStream2 (the session's risk-limits component: the providers of the pickup time zone lookup).
package risk;

import app.functional.ValuePredicate;
import di.provider.Provider;

/**
 * The component the session's risk limits hold: cache gives the source the pickup time zone
 * lookup reads, store the place its results are kept; createFilter the filter the lookup results
 * pass (every result that is there).
 */
public final class RiskComponent {
    public final Provider cache;
    public final Provider store;

    public RiskComponent(Provider cache, Provider store) {
        this.cache = cache;
        this.store = store;
    }

    /** The filter of the availability results: a result passes when it is there. */
    public ValuePredicate<Object> createFilter() {
        return result -> result != null;
    }
}
