package events;

/**
 * An error the backend answered with, as the "backend_error" analytics parameter records it: its
 * text is the parameter's value.
 */
public final class BackendError {
    public final String message;

    public BackendError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return String.valueOf(message);
    }
}
