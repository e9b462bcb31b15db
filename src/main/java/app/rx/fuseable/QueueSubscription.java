package app.rx.fuseable;

/**
 * An observer's subscription handle that can also be drained as a queue (operator fusion): the
 * downstream asks for a fusion mode, and in a fused mode polls the values instead of being pushed
 * them. The handle side is dispose and isDisposed.
 */
public interface QueueSubscription extends app.disposables.Disposable {
    int NONE = 0;
    int SYNC = 1;
    int ASYNC = 2;
    int ANY = SYNC | ASYNC;
    int BOUNDARY = 4;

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
