package resolvers;

import java.util.function.Supplier;

import app.lookup.FallbackSupplier;
import app.ride2.RideSession;

/**
 * The session's locale-dependent value, looked up by full locale tag, then by language, then the
 * default (FallbackSupplier's order): kind 1 gives the session's string source.
 */
public final class FallbackResolver implements Supplier<Object> {
    public final RideSession owner;
    public final int kind;
    private final FallbackSupplier lookup;

    public FallbackResolver(RideSession owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.lookup = new FallbackSupplier(owner, kind);
    }

    @Override
    public Object get() {
        return lookup.get();
    }
}
