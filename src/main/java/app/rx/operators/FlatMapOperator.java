// Written from its caller (app.order.CreateOrderStream, kind 4 with CreateOrderCallback's two-argument accept): a single that tells a callback how it ended.
package app.rx.operators;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.SingleResult;

/**
 * Kind 4: passes its source's outcome on after handing it to the two-argument callback, as
 * (value, null) or (null, error) (doOnEvent). A callback that throws ends it with that error.
 */
public final class FlatMapOperator extends SingleResult<Object> {
    public final Single2<?> source;
    public final Vh.b_2 callback;
    public final int kind;

    public FlatMapOperator(Single2<?> source, Vh.b_2 callback, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("FlatMapOperator has no kind " + kind);
        }
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    /** This single as a stream: its value then completion, or its error. */
    public Observable toObservable() {
        return asStream();
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    callback.accept(null, error);
                } catch (Throwable failure) {
                    failure.addSuppressed(error);
                    observer.onError(failure);
                    return;
                }
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object value) {
                try {
                    callback.accept(value, null);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                observer.onSuccess(value);
            }
        });
    }
}
