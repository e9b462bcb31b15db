package androidx.collection;

/**
 * Stand-in for androidx.collection: LruCache, a cache that keeps at most maxSize (in the units
 * sizeOf gives) and drops the least recently used entries; create makes the value of a missed key.
 * The platform's android.util.LruCache does the work.
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
