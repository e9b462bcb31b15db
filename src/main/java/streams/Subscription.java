package streams;

/**
 * The link between a back-pressured source and its subscriber: the subscriber asks for up to n
 * more items with request, and ends the link with cancel.
 */
public interface Subscription {

    void request(long n);

    void cancel();
}
