package inject;

/**
 * Gives the value it was built to supply when asked.
 */
public interface ValueProvider {
    Object get();
}
