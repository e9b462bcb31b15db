// Written from its callers (app.di.AppComponent): a binding derived from a repository under a key, with an executor.
package providers;

import di.provider.ProvidedValues;
import di.provider.Provider;

/**
 * Derives one binding (a mapper, store or handler) from a repository: the repository's value
 * under the key its key source gives, when the value is a map keyed that way, else the value
 * itself. The executor is kept for the derived binding's work.
 */
public final class DerivedProvider implements Provider {
    public final Object repository;
    public final Object key;
    public final Object executor;
    public final int index;

    public DerivedProvider(Object repository, Object key, Object executor, int index) {
        this.repository = repository;
        this.key = key;
        this.executor = executor;
        this.index = index;
    }

    @Override
    public final Object get() {
        Object value = ProvidedValues.resolve(this.repository);
        if (value instanceof java.util.Map) {
            Object derived = ((java.util.Map<?, ?>) value).get(ProvidedValues.resolve(this.key));
            if (derived != null) return derived;
        }
        return value;
    }
}
