package collection;

import java.util.HashMap;

/**
 * A map keyed by int, as the registries use it for type id to builder.
 */
public final class IntMap<V> extends HashMap<Integer, V> implements maps.ExtensionMap<Integer, V> {

    public IntMap() {
        super();
    }

    public IntMap(int capacity) {
        super(capacity);
    }
}
