// Written from its callers (app.processor.Processor builds it, app.provider.DependencyProvider hands it out): the processor's location throttle.
package app.throttle;

import java.util.function.Supplier;

/**
 * The place source the processor's location lookups go through: the device's own source (the app
 * component's lazily made one) and, when that gives none, the one over the dispatcher. Both are
 * made only when first asked for.
 */
public final class Throttle {
    public final Supplier primary;
    public final Supplier fallback;

    public Throttle(Supplier primary, Supplier fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    /** The device's source, or the dispatcher's when the device gives none. */
    public Object get() {
        Object source = primary.get();
        return source != null ? source : fallback.get();
    }
}
