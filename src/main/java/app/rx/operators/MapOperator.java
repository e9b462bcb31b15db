package app.rx.operators;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.Objects;
import java.util.function.Function;

/**
 * Passes each item of the source through the mapper (variant 3, the one the form sections
 * build). The mapper may be any of the project's one-argument function types; one that throws or
 * returns null ends the stream with that error.
 */
public final class MapOperator extends Observable2 {
    public final StreamSource source;
    public final Object mapper;
    public final int variant;

    public MapOperator(StreamSource source, Object mapper, int variant) {
        this.source = source;
        this.mapper = mapper;
        this.variant = variant;
    }

    @SuppressWarnings("unchecked")
    private Object applyMapper(Object value) throws Exception {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        if (mapper instanceof Function) {
            return ((Function<Object, Object>) mapper).apply(value);
        }
        if (mapper instanceof Vh.i_2) {
            try {
                return ((Vh.i_2) mapper).apply(value);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        }
        return ((kotlin.jvm.functions.Function1<Object, Object>) mapper).invoke(value);
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = Objects.requireNonNull(applyMapper(value), "The mapper function returned a null value.");
                } catch (Throwable error) {
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    observer.onComplete();
                }
            }
        });
    }
}
