package results;

/**
 * Receives each result as it arrives.
 */
public interface ResultListener {
    void accept(Object event);
}
