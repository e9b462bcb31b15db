package app.imageload;

import android.util.LruCache;

/**
 * The image loader's memory cache: decoded images by request key, least recently used evicted
 * first, bounded by the images' total size in bytes (maxSize).
 */
public final class MemoryCache extends LruCache<String, CacheEntry> {

    public MemoryCache(int maxSizeBytes) {
        super(maxSizeBytes < 1 ? 1 : maxSizeBytes);
    }

    @Override
    protected int sizeOf(String key, CacheEntry entry) {
        return entry.byteCount;
    }
}
