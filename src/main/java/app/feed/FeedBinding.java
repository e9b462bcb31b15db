// Written from its callers (app.locale2.AppComponent): a provider of one feed binding, picked by index, from the feed provider.
package app.feed;

import di.provider.ProvidedValues;
import di.provider.Provider;

/** One binding of the feed, read from its source. */
public final class FeedBinding implements Provider {
    public final Object source;
    public final int index;

    public FeedBinding(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    /** The source's value, read on every call. */
    @Override
    public final Object get() {
        return ProvidedValues.resolve(this.source);
    }
}
