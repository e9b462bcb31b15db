// Written from its caller (app.order.CreateOrderStream): the resume function that answers any error with one fallback.
package app.wrapper;

import app.functional.ValueMapper;

/** Gives the same fallback (a single to continue with) whatever the error was. */
public final class FallbackWrapper implements ValueMapper {
    public final Object fallback;

    public FallbackWrapper(Object fallback) {
        this.fallback = fallback;
    }

    @Override
    public Object apply(Object error) {
        return this.fallback;
    }
}
