package app.rx;

/**
 * Receives the outcome of a source that ends with one value, with no value, or with an error.
 */
public interface ResultObserver {

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();

    /** A value given as a stream item counts as the result. */
    default void onNext(Object value) {
        onSuccess(value);
    }

    /** The upstream's handle, given before any result; an observer that can cancel keeps it. */
    default void onSubscribe(app.disposables.DisposableHandle upstream) {
    }
}
