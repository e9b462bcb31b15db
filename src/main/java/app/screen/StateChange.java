package app.screen;

/**
 * A screen's state moving on: the new state and the value that came with it, if any.
 */
public final class StateChange {
    public final Enum<?> state;
    public final Object value;

    public StateChange(Enum<?> state, Object value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public String toString() {
        return "StateChange(state=" + state + ", value=" + value + ")";
    }
}
