// Written from its callers (app.callbacks.TaggedCallback.then): the result a finished operation continues with.
package app.results;

/** The result of an operation: whether it succeeded, and its value. */
public final class OperationResult {
    public final boolean success;
    public final Object value;

    public OperationResult(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
