package app.callbacks;

/**
 * A one-argument callback handed to a task listener: it gets the task's outcome (the failure, or
 * the value the task produced).
 */
public interface FailureCallback {
    void invoke(Object value);
}
