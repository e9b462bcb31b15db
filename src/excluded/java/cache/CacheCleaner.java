package cache;

import app.cache.CacheStore;

/**
 * Clears the cached data of a store once an order's cost is approved; the dispatch adapter runs
 * the clearing task on its store.
 */
public final class CacheCleaner {
    public final CacheStore store;

    public CacheCleaner(CacheStore store) {
        this.store = store;
    }
}
