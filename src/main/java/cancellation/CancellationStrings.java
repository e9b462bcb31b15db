package cancellation;

/**
 * A source of the texts shown around cancelling an order, in one language.
 */
public interface CancellationStrings {
}
