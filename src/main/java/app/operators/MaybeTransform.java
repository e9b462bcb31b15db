// Written from its callers: GeocodingSource maps the geocoder's result (kind 1) and handles its failure (kind 2).
package app.operators;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe made from another one and a function, by kind: kind 1 maps the source's value with the
 * function; kind 2 passes the source's outcome on, but on an error goes on with the maybe the
 * function gives for that error.
 */
public final class MaybeTransform extends MaybeStream<Object> {
    public final MaybeStream source;
    public final ValueMapper function;
    public final int kind;

    public MaybeTransform(MaybeStream source, ValueMapper function, int kind) {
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
                if (kind != 1) {
                    observer.onSuccess(value);
                    return;
                }
                Object mapped;
                try {
                    mapped = function.apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (mapped == null) {
                    observer.onError(new NullPointerException("The mapper returned a null value"));
                } else {
                    observer.onSuccess(mapped);
                }
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind != 2) {
                    observer.onError(error);
                    return;
                }
                MaybeStream next;
                try {
                    next = (MaybeStream) function.apply(error);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                next.subscribe(observer);
            }
        });
    }
}
