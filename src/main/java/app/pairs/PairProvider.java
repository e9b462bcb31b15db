// Written from its callers (app.locale2.AppComponent): a provider that joins the values of two sources.
package app.pairs;

import di.provider.ProvidedValues;
import di.provider.Provider;

/** Provides the values of its two sources together, as the binding its index names takes them. */
public final class PairProvider implements Provider {
    public final Object first;
    public final Object second;
    public final int index;

    public PairProvider(Object first, Object second) {
        this(first, second, 0);
    }

    public PairProvider(Object first, Object second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /** Both sources are read on every call; the result holds their values in order. */
    @Override
    public final Object get() {
        return new kotlin.Pair<>(ProvidedValues.resolve(this.first), ProvidedValues.resolve(this.second));
    }
}
