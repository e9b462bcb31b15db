package singleops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single whose value is the source's value passed through the mapper (map); errors of the source,
 * and of the mapper, end it. kind is the variant its caller asked for (the callers ask for 1); every
 * variant maps the same way.
 */
public final class SingleMapping extends Single2<Object> {
    public final Single2<?> source;
    public final Object mapper;
    public final int kind;

    public SingleMapping(Single2<?> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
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
                Object mapped;
                try {
                    mapped = apply(result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (mapped == null) {
                    observer.onError(new NullPointerException("The mapper function returned a null value."));
                } else {
                    observer.onSuccess(mapped);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Object apply(Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper<Object, Object>) mapper).apply(value);
        }
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }
}
