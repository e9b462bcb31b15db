package app.functions;

/**
 * Called with one value (a result, or an error) and returns nothing.
 */
public interface Callback {
    void accept(Object value);
}
