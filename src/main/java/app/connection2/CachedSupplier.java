/*
 * Caches one value from a MultiSupplier and fetches it again only on the first call, or once the
 * clock has moved at least 30000 past the last fetch. The clock is built in the constructor and
 * must yield a Long.
 */
package app.connection2;

import java.util.function.Supplier;

import app.log.MultiSupplier;

import app.presentation.order.DefaultValueFactory;

public final class CachedSupplier implements Supplier {
    public final MultiSupplier source;
    public final DefaultValueFactory clock;

    public boolean needsFetch;

    public long lastFetchTime;

    public Object cachedValue;

    public CachedSupplier(MultiSupplier source) {
        this.needsFetch = true;
        this.source = source;
        var delegate = new DefaultValueFactory(23);
        this.clock = delegate;
    }

    // Refreshes the cached value at most every 30 seconds.
    @Override
    public final Object get() {
        long currentTime = (Long) clock.get();
        // With lastFetchTime 1000, a clock reading of 30999 returns the cached value and a reading
        // of 31000 fetches again.
        if (needsFetch || currentTime - lastFetchTime >= 30_000L) {
            needsFetch = false;
            lastFetchTime = currentTime;
            cachedValue = source.get();
        }
        return cachedValue;
    }
}
