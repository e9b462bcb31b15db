// Written from its callers: the collecting step of the payment pipelines (PaymentMethodLoader, PaymentOps kind 11).
package app.rx.ops;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * Collects the source's items into one container: the collector (a ComboWorker of the map kind)
 * gives the empty container and adds each item to it; the container is the single's value once
 * the source completes, and the source's error is its error.
 */
public final class SingleOperator extends Single2<Object> {
    public final StreamSource source;
    public final Object collector;
    public final int kind;

    public SingleOperator(StreamSource source, Object collector, int kind) {
        this.source = source;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(SingleObserver observer) {
        final Object container;
        try {
            container = ((Supplier<Object>) collector).get();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        final BiConsumer<Object, Object> adder = (BiConsumer<Object, Object>) collector;
        source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void dispose() {
                        disposable.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    adder.accept(container, value);
                } catch (Throwable error) {
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    onError(error);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onSuccess(container);
            }
        });
    }
}
