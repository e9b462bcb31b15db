package app.rx;


/**
 * Receives the outcome of a MaybeStream: first its handle, then a value (onSuccess), completion
 * without a value, or an error.
 */
public interface MaybeObserver extends HandleReceiver {

    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);
}
