package collection;

import java.util.Collection;
import java.util.LinkedHashMap;

/** A map kept in insertion order, sized for few entries; values() is a live view of its values. */
public class CompactMap<K, V> extends LinkedHashMap<K, V> {

    public CompactMap(int capacity) {
        super(Math.max(capacity, 0));
    }

    @Override
    public Collection<V> values() {
        return new CompactMapValues<>(super.values());
    }
}
