// Written from its caller (app.checkout3.UserInfoPresenter: new FlowWithHandler(updateFlow, new DispatchingMapper(15)), the mapper telling which errors are worth another try): a flow retried while its handler accepts the error.
package app.rx.retry;

import app.functional.ValuePredicate;
import app.rx.Flow;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.concurrent.atomic.AtomicInteger;

/** Subscribes the source again each time it fails with an error the handler accepts; other errors end the flow. */
public final class FlowWithHandler extends Flow {
    public final Flow source;
    public final Object handler;

    public FlowWithHandler(Flow source, Object handler) {
        this.source = source;
        this.handler = handler;
    }

    private boolean retries(Throwable error) throws Throwable {
        if (handler instanceof ValuePredicate) {
            return ((ValuePredicate) handler).test(error);
        }
        return Boolean.TRUE.equals(Observable.Fn.apply(handler, error));
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Retrier retrier = new Retrier(observer);
        observer.onSubscribe(retrier);
        retrier.subscribeNext();
    }

    final class Retrier implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        DisposableResource current;
        boolean disposed;
        final AtomicInteger wip = new AtomicInteger();

        Retrier(StreamObserver downstream) {
            this.downstream = downstream;
        }

        void subscribeNext() {
            if (wip.getAndIncrement() != 0) {
                return;
            }
            do {
                if (!disposed) {
                    source.subscribe(this);
                }
            } while (wip.decrementAndGet() != 0);
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            current = disposable;
            if (disposed && disposable != null) {
                disposable.dispose();
            }
        }

        @Override
        public void onNext(Object value) {
            if (!disposed) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (disposed) {
                return;
            }
            boolean again;
            try {
                again = retries(error);
            } catch (Throwable failure) {
                downstream.onError(failure);
                return;
            }
            if (again) {
                subscribeNext();
            } else {
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
