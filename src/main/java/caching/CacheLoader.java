package caching;

import java.util.concurrent.Callable;

import androidx.collection.LruCache;

import app.background.RequestBuffer;

/**
 * Reads an earlier result from a cache when called; kind 4 looks up the address kept for a place
 * name in the request buffer's cache (null when there is none).
 */
public final class CacheLoader implements Callable<Object> {
    public final int kind;
    public final Object store;
    public final Object key;

    public CacheLoader(int kind, Object store, Object key) {
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4: {
                RequestBuffer requestBuffer = (RequestBuffer) store;
                LruCache<Object, Object> cache = (LruCache<Object, Object>) requestBuffer.buffer.cache;
                return cache.get(key);
            }
            default:
                throw new IllegalStateException("CacheLoader has no kind " + kind);
        }
    }
}
