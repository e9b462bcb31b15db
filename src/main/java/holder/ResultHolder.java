// Written from its callers: CreateOrderStream2 (the tariff availability fetcher: asks its source and keeps the results in a store).
package holder;

import app.rx.Observable2;

import java.util.Map;
import java.util.function.Function;

/**
 * Kind 4: fetches the result for a request from source and keeps the latest result per request in
 * store (when it is a map). Unless refresh is set, a request whose result is kept is answered from
 * the store first, and the fresh result follows.
 */
public final class ResultHolder implements Function<Object, Object> {
    public final int kind;
    public final Function<Object, Object> source;
    public final Object store;
    public final boolean refresh;

    public ResultHolder(int kind, Function<Object, Object> source, Object store, boolean refresh) {
        this.kind = kind;
        this.source = source;
        this.store = store;
        this.refresh = refresh;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object request) {
        Observable2 fresh = Observable2.from(source.apply(request));
        if (!(store instanceof Map)) {
            return fresh;
        }
        Map<Object, Object> kept = (Map<Object, Object>) store;
        Observable2 stored = fresh.doOnNext(value -> kept.put(request, value));
        Object cached = kept.get(request);
        if (!refresh && cached != null) {
            return stored.startWith(cached);
        }
        return stored;
    }
}
