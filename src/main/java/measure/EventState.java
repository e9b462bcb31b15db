package measure;

/**
 * The event that the measurement filters work on: {@code current} is its present state, which
 * a filter may change and a restore may put back.
 */
public final class EventState {
    public Object current;

    public EventState(Object current) {
        this.current = current;
    }
}
