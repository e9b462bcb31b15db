package callbacks;

import app.disposables.Disposable;

/**
 * Receives the outcome of a result that may be absent: first its handle, then a value, completion
 * without a value, or an error.
 */
public interface MaybeCallback {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
