// A stream operator chained after a request, chosen by kind: 1 subscribes to the source again while its error passes the predicate (a pending auth or login request is resent after a disconnect).
package operators;

import app.functional.ValuePredicate;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChainOperator extends Observable<Object> {
    public final Observable<?> source;
    public final Object predicate;
    public final int kind;

    public ChainOperator(Observable<?> source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown chain kind " + kind);
        }
        RetryHandle handle = new RetryHandle();
        observer.onSubscribe(handle);
        subscribeOnce(observer, handle);
    }

    @SuppressWarnings("unchecked")
    private boolean retries(Throwable error) {
        if (predicate instanceof ValuePredicate) {
            return ((ValuePredicate<Object>) predicate).test(error);
        }
        return ((java.util.function.Predicate<Object>) predicate).test(error);
    }

    private void resubscribe(StreamObserver observer, RetryHandle handle) {
        if (handle.wip.getAndIncrement() != 0) {
            return;
        }
        do {
            subscribeOnce(observer, handle);
        } while (handle.wip.decrementAndGet() != 0);
    }

    private void subscribeOnce(StreamObserver observer, RetryHandle handle) {
        source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                handle.current = disposable;
                if (handle.disposed) {
                    disposable.dispose();
                }
            }

            @Override
            public void onNext(Object value) {
                if (!handle.disposed) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (handle.disposed) {
                    return;
                }
                boolean again;
                try {
                    again = retries(error);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (again) {
                    resubscribe(observer, handle);
                } else {
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!handle.disposed) {
                    observer.onComplete();
                }
            }
        });
    }

    /** Disposes whichever subscription to the source is current. */
    static final class RetryHandle implements DisposableResource {
        volatile boolean disposed;
        volatile DisposableResource current;
        final AtomicInteger wip = new AtomicInteger();

        @Override
        public void dispose() {
            disposed = true;
            DisposableResource upstream = current;
            if (upstream != null) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
