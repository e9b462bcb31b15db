package app.cache;

import androidx.collection.LruCache;

/** A bounded cache of the most recently used entries, looked up by key (the oldest is dropped first). */
public class KeyedCache<K, V> extends LruCache<K, V> {
    public KeyedCache(int maxSize) {
        super(maxSize);
    }
}
