package app.logging;

/** An event from the activity log, carrying the value it was logged with. */
public final class ActivityEvent {
    private final Object value;

    public ActivityEvent(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ActivityEvent(value=" + value + ")";
    }
}
