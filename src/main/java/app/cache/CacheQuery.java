package app.cache;

import app.background.PlaceCache;

/**
 * One change to the saved-place cache, run as an action; kind 1 removes the place saved under the
 * id (a missing id changes nothing). Other kinds are not defined.
 */
public final class CacheQuery implements Runnable, Vh.a_2 {
    public final PlaceCache cache;
    public final int placeId;
    public final int kind;

    public CacheQuery(PlaceCache cache, int placeId, int kind) {
        this.cache = cache;
        this.placeId = placeId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("CacheQuery kind " + kind);
        }
        cache.removePlace(placeId);
    }
}
