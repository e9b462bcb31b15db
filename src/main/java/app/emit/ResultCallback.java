package app.emit;

/** Gets the outcome of a request: its result, or the error it failed with. */
public interface ResultCallback {

    void onSuccess(Object result);

    void onError(Throwable error);
}
