// Written from its callers (app.di.AppComponent): a binding derived from a repository under a key, with an executor.
package providers;

import di.provider.ProvidedValues;
import di.provider.Provider;

/**
 * Derives one binding (a mapper, store or handler) from a repository: the repository's value
 * under the key its key source gives, when the value is a map keyed that way, else the value
 * itself. The executor is kept for the derived binding's work. Index 7 is the notification
 * repository (the device gate's), made over the message router the key gives.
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
        if (this.index == 7) {
            // The notification repository (the device gate's): the accounts state over the message
            // router the key gives, the item list the repository gives, and its event streams.
            app.locale.AccountsState accounts = new app.locale.AccountsState((app.locale2.MessageRouter) ProvidedValues.resolve(this.key));
            return new app.flow3.ConfigWrapper(accounts, (app.tasks.ItemListState) ProvidedValues.resolve(this.repository),
                    new app.flow3.ConfigWrapper.Streams(new ri.h_2(), new ri.h_2()));
        }
        Object value = ProvidedValues.resolve(this.repository);
        if (value instanceof java.util.Map) {
            Object derived = ((java.util.Map<?, ?>) value).get(ProvidedValues.resolve(this.key));
            if (derived != null) return derived;
        }
        return value;
    }
}
