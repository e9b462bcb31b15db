package singles;

import java.util.Objects;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * A single whose value is its source's value passed through a mapper (kind 1, map). A mapper that
 * throws, or gives null, fails the single with that error.
 */
public final class SingleConsumerOperator extends Single<Object> {
    public final Single<?> source;
    public final Object mapper;
    public final int kind;

    public SingleConsumerOperator(Single<?> source, Object mapper, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("SingleConsumerOperator has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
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
                Object mapped;
                try {
                    mapped = Objects.requireNonNull(SingleCallbacks.apply(mapper, result),
                            "The mapper function returned a null value.");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(mapped);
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
}
