package app.rxops;

import app.disposables.Cancellable;
import app.disposal.Subscription;

/** The handle of a chain of sources: cancelling it cancels whichever source is running now. */
final class ChainHandle implements Subscription {

    private volatile boolean cancelled;
    private volatile Cancellable current;

    /** The source now running; one set after cancelling is cancelled at once. */
    void set(Cancellable upstream) {
        current = upstream;
        if (cancelled && upstream != null) {
            upstream.cancel();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        Cancellable upstream = current;
        if (upstream != null) {
            upstream.cancel();
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
