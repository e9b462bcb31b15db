// Written from its caller (app.pickup.RoutePresenter): a maybe whose value goes through a function, by kind.
package maybes;

import app.disposables.Cancellable;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Observable;

/**
 * A maybe built on another: kind 2 (the one its caller builds) hands on the value the function
 * maps the source's value to; an empty source stays empty, and an error thrown by the function is
 * passed on as the maybe's error.
 */
public final class Transform extends MaybeStream<Object> {
    public final MaybeStream<?> source;
    public final Object function;
    public final int kind;

    public Transform(MaybeStream<?> source, Object function, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Transform has no kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = Observable.Fn.apply(function, value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(mapped);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
