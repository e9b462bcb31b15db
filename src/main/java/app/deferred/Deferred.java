package app.deferred;

import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A deferred value that is there: each subscriber gets the value (or completion when it is null).
 */
public final class Deferred<T> extends MaybeStream<T> {
    public final T value;

    private Deferred(T value) {
        this.value = value;
    }

    public static <T> Deferred<T> of(T value) {
        return new Deferred<>(value);
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        MaybeStream.of(value).subscribeActual(observer);
    }
}
