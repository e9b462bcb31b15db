package app.functions;

import java.util.concurrent.Callable;

/** Adapts a captured job into a value source, one per kind (kind 0: the result of a loader, produced on demand). */
public final class FunctionAdapter implements Callable<Object> {
    public final Object target;
    public final int kind;

    public FunctionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            default:
                // kind 0: app/mapping/ValueMapper.java (the route loader's result, chained after the forecast fetch)
                return target instanceof Callable ? ((Callable<?>) target).call() : target;
        }
    }
}
