// Stand-in for androidx.work's TimeLimiter (WorkManager internals, AAR only; the name app.navigation.order.TaskDispatcher kind 4 reads): stops a run that took too long through the work launcher it holds.
package relay;

/** Holds the work launcher (delegate) a timed-out run is stopped through. */
public final class WorkTokenRelay {
    public final Object delegate;

    public WorkTokenRelay(Object delegate) {
        this.delegate = delegate;
    }
}
