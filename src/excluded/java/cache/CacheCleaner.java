package cache;

import app.cache.PreferenceStore;

/**
 * Clears the cached data of a store once an order's cost is approved; the dispatch adapter runs
 * the clearing task on its store.
 */
public final class CacheCleaner {
    public final PreferenceStore store;

    public CacheCleaner(PreferenceStore store) {
        this.store = store;
    }
}
