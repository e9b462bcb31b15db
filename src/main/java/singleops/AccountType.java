package singleops;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single that recovers from its source's error (kind 1): the error is replaced by the result of
 * errorMapper applied to it, or by fallback when there is no mapper. Any other kind passes the
 * error on.
 */
public final class AccountType extends Single2 {
    public final Single2 source;
    public final Object errorMapper;
    public final Object fallback;
    public final int kind;

    public AccountType(Single2 source, Object errorMapper, Object fallback, int kind) {
        this.source = source;
        this.errorMapper = errorMapper;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                observer.onSubscribe(handle);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind != 1) {
                    observer.onError(error);
                    return;
                }
                Object value;
                try {
                    value = errorMapper != null ? Observable.Fn.apply(errorMapper, error) : fallback;
                } catch (Throwable inner) {
                    inner.addSuppressed(error);
                    observer.onError(inner);
                    return;
                }
                if (value == null) {
                    observer.onError(new NullPointerException("The error mapper returned a null value"));
                } else {
                    observer.onSuccess(value);
                }
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }
        });
    }
}
