package scheduler;

import java.util.function.Predicate;

/** Filters of the request dispatcher's queued sessions (kind: which one). */
public final class RequestFilter implements Predicate<Object> {
    public final int kind;

    public RequestFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            // kind 0: app/fetch/graph/ForkGraph.java (a scheme's pending resolves: those already
            // disposed are dropped silently, the rest are then cancelled and logged)
            case 0:
                return value instanceof app.disposables.Disposable && ((app.disposables.Disposable) value).isDisposed();
            // kind 1: material/sidesheet/DispatchRunnable.java (queued sessions, before their readiness is judged)
            default:
                return true;
        }
    }
}
