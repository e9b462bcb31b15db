package fuseable;

/**
 * A subscription that can also be drained as a queue (operator fusion): the downstream asks for a
 * fusion mode, and in a fused mode polls the values instead of being pushed them. The
 * subscription side is request and cancel.
 */
public interface QueueSubscription extends streams.Subscription {
    int NONE = 0;
    int SYNC = 1;
    int ASYNC = 2;
    int ANY = SYNC | ASYNC;
    int BOUNDARY = 4;

    void request(long n);

    void cancel();

    /** The fusion mode agreed for the requested one (NONE when fusion is refused). */
    int requestFusion(int mode);

    boolean offer(Object value);

    /** The next value, or null when there is none yet (or, in SYNC mode, no more). */
    Object poll() throws Throwable;

    boolean isEmpty();

    void clear();
}
