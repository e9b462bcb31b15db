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
            // kind 1: material/sidesheet/DispatchRunnable.java (queued sessions, before their readiness is judged)
            default:
                return true;
        }
    }
}
