package operators;

/**
 * What an error is turned into: the result of fallbackFunction (an ErrorMapper) when set,
 * otherwise the fixed value.
 */
public final class ErrorFallback {
    public final Object fallbackFunction;
    public final Object value;

    public ErrorFallback(Object fallbackFunction, Object value) {
        this.fallbackFunction = fallbackFunction;
        this.value = value;
    }
}
