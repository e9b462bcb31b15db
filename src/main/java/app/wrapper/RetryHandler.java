package app.wrapper;

/**
 * The action a stream runs at its end where the caller wants nothing done then (the default
 * completion step of a side-effect operator): running it does nothing.
 */
public final class RetryHandler implements Scheduler {
    @Override
    public void run() {
        // Nothing to do at completion: only the item side effects matter to the callers.
    }
}
