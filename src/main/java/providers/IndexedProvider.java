// Written from its callers (app.di.AppComponent): one indexed binding of a component's value.
package providers;

import di.provider.ProvidedValues;
import di.provider.Provider;

/**
 * The binding at index of a source's value: an element when the value is a list or array, the
 * value itself otherwise.
 */
public final class IndexedProvider implements di.provider.ProviderBinding {
    public final Object source;
    public final int index;

    public IndexedProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object get() {
        Object value = ProvidedValues.resolve(this.source);
        if (value instanceof java.util.List && this.index < ((java.util.List<?>) value).size()) {
            return ((java.util.List<?>) value).get(this.index);
        }
        if (value instanceof Object[] && this.index < ((Object[]) value).length) {
            return ((Object[]) value)[this.index];
        }
        return value;
    }
}
