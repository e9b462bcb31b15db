// Written from its callers (app.locale2.AppComponent): a provider that loads one binding, picked by its index, from its source.
package app.loading;

import di.provider.ProvidedValues;
import di.provider.Provider;

/**
 * Loads the binding its index names from its source (a feed, preferences or network provider).
 * The two-argument form also keeps the configuration the binding is read with.
 */
public final class LoadingProvider implements Provider {
    public final Object config;
    public final Object source;
    public final int index;

    public LoadingProvider(Object source, int index) {
        this(null, source, index);
    }

    public LoadingProvider(Object config, Object source, int index) {
        this.config = config;
        this.source = source;
        this.index = index;
    }

    /** The source's value, read anew on every call (scoping is left to ScopedProvider). */
    @Override
    public final Object get() {
        return ProvidedValues.resolve(this.source);
    }
}
