/*
 * On each get(), calls every provider in the map and returns a new read-only map from the same
 * keys to their results. An empty map gives an empty result.
 */
package di.provider;

import util.HashMaps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapProviderImpl extends AbstractMapProvider {
    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        InstanceProvider.of(Collections.EMPTY_MAP);
    }

    public MapProviderImpl(LinkedHashMap map) {
        super(map);
    }

    @Override
    public final Object get() {
        Map providers = this.providers;
        Map values = HashMaps.withExpectedSize(providers.size());
        // Each value must be a Provider, or the cast throws ClassCastException; the providers are
        // called in the map's own iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            values.put(entry.getKey(), ((Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(values);
    }
}
