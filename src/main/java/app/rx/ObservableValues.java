package app.rx;

import io.reactivex.rxjava3.core.Observable;

/**
 * Streams made from values the caller already has.
 */
public final class ObservableValues {
    private ObservableValues() {
    }

    /** A stream that emits the value once and completes. */
    public static <T> Observable<T> of(T value) {
        return Observable.just(value);
    }
}
