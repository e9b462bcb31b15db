package app.util4;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a HashMap from key/value entries.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** A map of the entries' keys to their values; a later duplicate key replaces the earlier one. */
    public static HashMap of(Map.Entry... entries) {
        HashMap map = new HashMap(Math.max(16, entries.length * 2));
        for (Map.Entry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
