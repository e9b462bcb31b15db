package model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps what was built for recent models, up to a number of entries; the least recently used
 * entry goes first. Kind 0 keys entries by the model itself.
 */
public final class ModelCache {
    public final int kind;
    public final long maxSize;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);

    public ModelCache(int kind, long maxSize) {
        this.kind = kind;
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object model) {
        return entries.get(model);
    }

    public synchronized void put(Object model, Object value) {
        entries.put(model, value);
        while (entries.size() > maxSize) {
            Map.Entry<Object, Object> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
    }
}
