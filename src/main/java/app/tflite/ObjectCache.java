package app.tflite;

import collection.CompactMap;
import collection.CompactMapValues;

import java.util.Iterator;

/**
 * Static cache that can only be cleared while it holds no entries.
 */
public abstract class ObjectCache {
    public static final CompactMap entries = new CompactMap(0);

    /**
     * An empty map is cleared and the method returns; any stored entry throws instead.
     */
    public static synchronized void clearCache() {
        CompactMap map = ObjectCache.entries;
        Iterator it = ((CompactMapValues) map.values()).iterator();
        if (!it.hasNext()) {
            map.clear();
            return;
        }
        // Any stored entry fails here: null ones with a NullPointerException, others with a failed cast.
        if (it.next() == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
