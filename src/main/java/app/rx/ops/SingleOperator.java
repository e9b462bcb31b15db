// Written from its callers (app.payment4.PaymentMethodLoader, app.locale.PaymentOps kind 11): a stream's items collected into one value.
package app.rx.ops;

import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * A single of the source's items collected into one container (collect): the collector gives
 * the empty container (Supplier) and puts each item into it (BiConsumer); the container is the
 * value once the source ends, and the source's error is its error. kind is the variant (0).
 */
public final class SingleOperator extends Single2<Object> {
    public final Object source;
    public final Object collector;
    public final int kind;

    public SingleOperator(Object source, Object collector, int kind) {
        this.source = source;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(final SingleObserver observer) {
        final Object container = ((Supplier<Object>) collector).get();
        final BiConsumer<Object, Object> put = (BiConsumer<Object, Object>) collector;
        Observable.wrap(source).subscribe(new StreamObserver() {
            private boolean failed;

            @Override
            public void onSubscribe(final DisposableResource disposable) {
                observer.onSubscribe(new app.disposables.Disposable() {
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
                if (failed) {
                    return;
                }
                try {
                    put.accept(container, value);
                } catch (RuntimeException e) {
                    failed = true;
                    observer.onError(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!failed) {
                    failed = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!failed) {
                    observer.onSuccess(container);
                }
            }
        });
    }
}
