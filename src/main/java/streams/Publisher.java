package streams;

/**
 * A source of items that a Subscriber asks for: each subscribe starts a new delivery to that
 * subscriber, which then requests items through its Subscription.
 */
public interface Publisher {
    void subscribe(Subscriber<?> subscriber);
}
