package deferred;

import java.util.concurrent.Callable;
import store.SchemeStore;

/**
 * Reads a scheme store when the call runs (kind 1 the options store, kind 5 the tunnel store);
 * null when the scheme has no such part.
 */
public final class DeferredCall implements Callable<Object> {
    public final SchemeStore store;
    public final int kind;

    public DeferredCall(SchemeStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return store.get();
    }
}
