package app.rx.single;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.function.Consumer;

/**
 * A single that passes another on and first hands an event to a consumer, by kind: 1 the value on
 * success (doOnSuccess), 3 the error on failure (doOnError).
 */
public final class SingleDoOn extends Single2<Object> {
    public final Single2 source;
    public final Object consumer;
    public final int kind;

    public SingleDoOn(Single2 source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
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
                if (kind == 3) {
                    try {
                        accept(error);
                    } catch (Throwable hookError) {
                        error.addSuppressed(hookError);
                    }
                }
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind == 1) {
                    try {
                        accept(value);
                    } catch (Throwable error) {
                        observer.onError(error);
                        return;
                    }
                }
                observer.onSuccess(value);
            }
        });
    }

    private void accept(Object value) throws Throwable {
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer) consumer).accept(value);
        } else if (consumer instanceof Vh.f_2) {
            ((Vh.f_2) consumer).accept(value);
        } else {
            ((Consumer) consumer).accept(value);
        }
    }
}
