// Written from its callers (app.locale2.AppComponent): a provider of one session state binding, picked by index, from the session's repository.
package app.state;

import di.provider.ProvidedValues;
import di.provider.Provider;

/** One state binding of the session, read from its source (the auth repository). */
public final class StateProvider implements Provider {
    public final Object source;
    public final int index;

    public StateProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    /** The source's value, read on every call. */
    @Override
    public final Object get() {
        return ProvidedValues.resolve(this.source);
    }
}
