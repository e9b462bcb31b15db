// Written from its caller (app.payment4.PageSyncer's component form): three providers' values as one list.
package app.composite;

import di.provider.Provider;
import di.provider.ProviderFactory;

import java.util.Arrays;

/** Gives the values of three providers as one list, in order (kind 0). */
public final class TripleProvider implements Provider, ProviderFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleProvider(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Arrays.asList(valueOf(first), valueOf(second), valueOf(third));
    }

    private static Object valueOf(Object provider) {
        if (provider instanceof Provider) {
            return ((Provider) provider).get();
        }
        if (provider instanceof ProviderFactory) {
            return ((ProviderFactory) provider).get();
        }
        return provider;
    }
}
