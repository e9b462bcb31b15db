package app.singleops;

import java.util.function.Consumer;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single that passes another on and hands its value to the callback first (doOnSuccess); a
 * callback that throws turns the value into that error. Errors and completion pass unchanged.
 * kind is the variant its caller asked for (1 or 2); both hand the value on the same way.
 */
public final class SingleCallback extends Single2<Object> {
    public final Single2<?> source;
    public final Object callback;
    public final int kind;

    public SingleCallback(Single2<?> source, Object callback, int kind) {
        this.source = source;
        this.callback = callback;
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
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    accept(result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                observer.onSuccess(result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void accept(Object value) throws Throwable {
        if (callback instanceof ValueConsumer) {
            ((ValueConsumer<Object>) callback).accept(value);
        } else if (callback instanceof Vh.f_2) {
            ((Vh.f_2) callback).accept(value);
        } else {
            ((Consumer<Object>) callback).accept(value);
        }
    }
}
