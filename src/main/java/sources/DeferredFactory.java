// Written from its caller (app.config.CallbackDispatcher): RxJava's Observable.defer under the name the code uses.
package sources;

import java.util.concurrent.Callable;

import app.rx.Observable;
import app.rx.StreamObserver;

/**
 * A stream made anew for each subscriber by its callable (kind 1): the callable runs on subscribe
 * and its stream is subscribed; a callable that throws fails the subscriber with what it threw.
 */
public final class DeferredFactory extends Observable<Object> {
    public final Callable<?> factory;
    public final int kind;

    public DeferredFactory(Callable<?> factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable source;
        try {
            source = (Observable) java.util.Objects.requireNonNull(factory.call(),
                    "The supplier returned a null ObservableSource");
        } catch (Throwable thrown) {
            Observable.error(thrown).subscribe(observer);
            return;
        }
        source.subscribe(observer);
    }
}
