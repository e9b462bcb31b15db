package app.tflite;

import collection.CompactMap;
import collection.CompactMapValues;

import java.util.Iterator;

/**
 * Second static cache, following the same clearing rule as ObjectCache.
 */
public abstract class SecondaryObjectCache {
    public static final CompactMap entries = new CompactMap(0);

    /**
     * Only an empty map is cleared; with entries present the method always throws.
     */
    public static synchronized void clearCache() {
        CompactMap map = SecondaryObjectCache.entries;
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
