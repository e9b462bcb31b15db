package app.callbacks;

/** Told the result of a step that succeeded (the route item whose address was resolved, ...). */
public interface SuccessCallback {
    void onSuccess(Object result);
}
