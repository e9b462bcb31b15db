package app.rx.single;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single that gives its source's outcome and, when the source fails, first hands the error to the
 * handler (kind 3); a handler that throws adds its error to the source's.
 */
public final class SingleOnError extends Single2 {
    public final Single2 source;
    public final Object handler;
    public final int kind;

    public SingleOnError(Single2 source, Object handler, int kind) {
        this.source = source;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    Observable.Fn.accept(handler, error);
                } catch (Throwable handlerError) {
                    handlerError.addSuppressed(error);
                    error = handlerError;
                }
                observer.onError(error);
            }
        });
    }
}
