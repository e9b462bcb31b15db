// Written from its caller (app.order.CreateOrderStream): a single that tells a callback its value or its error on the way.
package app.rx.single;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.SingleResult;

/**
 * A single over another, by kind: 0 hands the value to the callback before passing it on
 * (doOnSuccess), 1 hands the error to the callback before passing it on (doOnError). A callback
 * that throws ends the single with that error instead.
 */
public final class TransformOperator extends SingleResult<Object> {
    public final Single2<?> source;
    public final Object callback;
    public final int kind;

    public TransformOperator(Single2<?> source, Object callback, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("TransformOperator has no kind " + kind);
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
                if (kind == 1) {
                    try {
                        Observable.Fn.accept(callback, error);
                    } catch (Throwable failure) {
                        failure.addSuppressed(error);
                        observer.onError(failure);
                        return;
                    }
                }
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind == 0) {
                    try {
                        Observable.Fn.accept(callback, value);
                    } catch (Throwable failure) {
                        observer.onError(failure);
                        return;
                    }
                }
                observer.onSuccess(value);
            }
        });
    }
}
