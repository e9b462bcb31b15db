package backoff;

/**
 * How long to wait before each retry, in milliseconds: the n-th retry waits delays[n], and
 * retries past the last entry wait as long as the last.
 */
public final class BackoffPolicy {
    public final long[] delays;

    public BackoffPolicy(long[] delays) {
        if (delays.length == 0) {
            throw new IllegalArgumentException("At least one delay is needed");
        }
        this.delays = delays.clone();
    }
}
