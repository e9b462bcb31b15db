// Written from its caller (DispatchingSupplier kind 7): a callable that reads the session from its source, by kind.
package app.background;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

/** Kind 0: returns the source's current value (a Supplier or Callable is asked; else the source itself). */
public final class LocationHolderHandler implements Callable<Object> {
    public final Object source;
    public final int kind;

    public LocationHolderHandler(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (source instanceof Supplier) return ((Supplier<?>) source).get();
        if (source instanceof Callable) return ((Callable<?>) source).call();
        return source;
    }
}
