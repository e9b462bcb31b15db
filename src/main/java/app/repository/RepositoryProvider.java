// Written from its callers (app.locale2.AppComponent): a provider over the account, token and crypto repositories.
package app.repository;

import di.provider.ProvidedValues;
import di.provider.Provider;

import java.util.Arrays;
import java.util.List;

/** Provides the values of its three repositories together, in order. */
public final class RepositoryProvider implements Provider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public RepositoryProvider(Object first, Object second, Object third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object get() {
        List<Object> values = Arrays.asList(ProvidedValues.resolve(this.first),
                ProvidedValues.resolve(this.second), ProvidedValues.resolve(this.third));
        return values;
    }
}
