package results;

/**
 * What a pick gave: its value (for a photo, the picture's uri), or null when the user cancelled.
 */
public final class PickResult<T> {
    public final T value;

    public PickResult(T value) {
        this.value = value;
    }

    public boolean isCancelled() {
        return value == null;
    }
}
