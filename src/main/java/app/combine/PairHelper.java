// Written from its caller (app.payment4.PageSyncer's component form): two providers' values as a pair.
package app.combine;

import app.util4.SimpleEntry;
import di.provider.Provider;
import di.provider.ProviderFactory;

/** Gives the values of two providers as one pair (kind 1). */
public final class PairHelper implements Provider, ProviderFactory {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairHelper(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SimpleEntry(valueOf(first), valueOf(second));
    }

    static Object valueOf(Object provider) {
        if (provider instanceof Provider) {
            return ((Provider) provider).get();
        }
        if (provider instanceof ProviderFactory) {
            return ((ProviderFactory) provider).get();
        }
        return provider;
    }
}
