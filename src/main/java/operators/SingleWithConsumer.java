package operators;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single that relays its source and hands the value to a consumer first (kind 3, doOnSuccess).
 * A consumer that throws fails the single with that error.
 */
public final class SingleWithConsumer extends Single2<Object> {
    public final Single2<?> source;
    public final Object consumer;
    public final int kind;

    public SingleWithConsumer(Single2<?> source, Object consumer, int kind) {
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
            public void onSuccess(Object result) {
                try {
                    accept(result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                observer.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    private void accept(Object value) throws Throwable {
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer) consumer).accept(value);
        } else if (consumer instanceof Vh.f_2) {
            ((Vh.f_2) consumer).accept(value);
        } else {
            ((java.util.function.Consumer<Object>) consumer).accept(value);
        }
    }
}
