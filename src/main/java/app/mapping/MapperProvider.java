// Written from its callers (app.locale2.AppComponent): binds one mapper into the settings module.
package app.mapping;

import di.provider.ProvidedValues;
import di.provider.Provider;

/** One mapper as a binding; the index names the slot it fills. */
public final class MapperProvider implements Provider {
    public final Object source;
    public final int index;

    public MapperProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    /** The source's value, read on every call. */
    @Override
    public final Object get() {
        return ProvidedValues.resolve(this.source);
    }
}
