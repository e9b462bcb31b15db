/*
 * Memoizes the result of a MultiSupplier for a fixed window. Each get reads the current time from
 * a DefaultValueFactory. Once that time reaches expiresAt, it calls the delegate again and moves
 * the deadline 30000 units past that reading.
 */
package app.cache3;

import java.util.function.Supplier;

import app.log.MultiSupplier;
import app.presentation.order.DefaultValueFactory;

public final class CachedSupplier implements Supplier {
    public final MultiSupplier delegate;
    public final DefaultValueFactory clock =
            new DefaultValueFactory(23);

    public Object cachedValue;
    public long expiresAt;

    public CachedSupplier(MultiSupplier delegate) {
        this.delegate = delegate;
        // Starting at Long.MIN_VALUE makes the first get always load, because every clock reading
        // is at least that value.
        this.expiresAt = Long.MIN_VALUE;
    }

    @Override
    public Object get() {
        long currentTime = ((Long) clock.get())
                .longValue();

        // Reloads from the delegate once 30000 clock units have passed since the last load.
        if (currentTime >= expiresAt) {
            cachedValue = delegate.get();
            expiresAt = currentTime + 30000L;
        }

        return cachedValue;
    }
}
