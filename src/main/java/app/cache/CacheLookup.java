// Written from its callers (CheckoutFlow.loadOrderDetails): a lookup in a cache, chosen by kind.
package app.cache;

import app.background.CallbackAdapter;
import app.geo.CacheKey;
import app.messages.Address;
import app.messages.GeoPoint;
import app.numeric.RingBuffer;
import java.util.concurrent.Callable;

/**
 * Kind 3 gives the address cached for the point in the repository's cache (its RingBuffer, keyed
 * by CacheKey as the geocoder stores them), or null when there is none, so the maybe over it ends
 * empty.
 */
public final class CacheLookup implements Callable<Object> {
    public final int kind;
    public final CallbackAdapter repository;
    public final GeoPoint point;

    public CacheLookup(int kind, CallbackAdapter repository, GeoPoint point) {
        this.kind = kind;
        this.repository = repository;
        this.point = point;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3: {
                RingBuffer buffer = (RingBuffer) repository.target;
                return (Address) ((KeyedCache) buffer.store).get(new CacheKey(point));
            }
            default:
                throw new IllegalStateException("CacheLookup has no kind " + kind);
        }
    }
}
