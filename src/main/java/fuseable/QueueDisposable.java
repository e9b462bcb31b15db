package fuseable;

/**
 * The Observable side of operator fusion: a disposable that can also be drained as a queue; the
 * downstream asks for a fusion mode (the QueueSubscription constants) and in a fused mode polls
 * the values instead of being pushed them.
 */
public interface QueueDisposable extends app.disposables.Disposable {

    void dispose();

    boolean isDisposed();

    /** The fusion mode agreed for the requested one (NONE when fusion is refused). */
    int requestFusion(int mode);

    boolean offer(Object value);

    /** The next value, or null when there is none yet (or, in SYNC mode, no more). */
    Object poll() throws Throwable;

    boolean isEmpty();

    void clear();
}
