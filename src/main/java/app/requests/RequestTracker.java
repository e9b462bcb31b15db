// Written from its callers (app.processor.Processor builds one over the dispatcher and one over the geocoding source; DependencyProvider hands the latter out).
package app.requests;

/** Keeps what the processor's lookups are asked of (the dispatcher, or the geocoding source made over it) and gives it when asked. */
public final class RequestTracker {
    public final Object target;

    public RequestTracker(Object target) {
        this.target = target;
    }

    public Object get() {
        return target;
    }
}
