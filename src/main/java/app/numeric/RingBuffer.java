package app.numeric;

import android.net.Uri;
import androidx.collection.LruCache;

/**
 * Shared holder whose role its constructor picks: a bounded cache of the most recently used
 * entries (RingBuffer(capacity): cache holds them, the oldest dropped first; store is the same
 * cache under the name the geocoder reads it by), or the data of one image request
 * (RingBuffer(mark, kind): the uri of the image).
 */
public final class RingBuffer {
    public final int capacity;
    public final char mark;
    public final int kind;
    public final Object cache;
    public final Object store;
    public Uri uri;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        this.mark = 0;
        this.kind = 0;
        LruCache<Object, Object> entries = new app.cache.KeyedCache<>(capacity);
        this.cache = entries;
        this.store = entries;
    }

    /** The data of an image request; mark and kind tag it, it has no cache. */
    public RingBuffer(char mark, int kind) {
        this.capacity = 0;
        this.mark = mark;
        this.kind = kind;
        this.cache = null;
        this.store = null;
    }

    /** The priority of an image request (0 until its loader sets one). */
    public int priority;
}
