// Written from its callers (app.locale2.AppComponent): a provider of one chained binding over a feed adapter.
package app.chain;

import di.provider.ProvidedValues;
import di.provider.Provider;

/** One binding chained on its source (a feed adapter). */
public final class ChainProvider implements Provider {
    public final Object source;
    public final int index;

    public ChainProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    /** The source's value, read on every call. */
    @Override
    public final Object get() {
        return ProvidedValues.resolve(this.source);
    }
}
