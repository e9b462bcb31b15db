package app.streams;

/**
 * The link a subscriber holds to its upstream: request asks for more items, cancel stops them.
 */
public interface UpstreamSubscription {
    void request(long n);

    void cancel();
}
