// Written from its callers: CreateOrderStream2 (the source the pickup's time zone lookup reads for a pickup location).
package driversearch;

import app.rx.Observable2;

import java.util.Map;
import java.util.function.Function;

/**
 * Looks up what the given cache holds for a request (a pickup location): a cache that is a
 * function is asked, a map is read by the request. The answer comes as a stream of what it holds,
 * with no item when it holds nothing for it.
 */
public final class DriverSearchSource implements Function<Object, Object> {
    public final Object cache;

    public DriverSearchSource(Object cache) {
        this.cache = cache;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object request) {
        Object found;
        if (cache instanceof Function) {
            found = ((Function<Object, Object>) cache).apply(request);
        } else if (cache instanceof Map) {
            found = ((Map<Object, Object>) cache).get(request);
        } else {
            found = null;
        }
        if (found instanceof Observable2) {
            return found;
        }
        return found == null ? Observable2.fromIterable(java.util.Collections.emptyList()) : Observable2.just(found);
    }
}
