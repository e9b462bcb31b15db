package app.transform;

import java.util.concurrent.Callable;

import app.rx.Maybe2;
import app.rx.MaybeObserver;
import maybe.CallableMaybe;

/**
 * A maybe that calls its callable for each subscriber: a value is emitted, null completes empty
 * and a thrown exception is the error, so a cached lookup runs only when subscribed.
 */
public final class DeferredCall<T> extends Maybe2<T> {
    public final Callable<?> callable;

    public DeferredCall(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        new CallableMaybe(callable, 0).subscribe(observer);
    }
}
