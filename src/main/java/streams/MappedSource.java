package streams;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.Objects;

/**
 * A stream over its source, by kind: 3 maps each value through the mapper (a mapper that throws,
 * or gives null, ends the stream with that error); 4 passes the values on and, when the source
 * fails, gives the mapper's value for the error as the last value and completes.
 */
public final class MappedSource extends Observable2 {
    public final Observable2 source;
    public final Object mapper;
    public final int kind;

    public MappedSource(Observable2 source, Object mapper, int kind) {
        if (kind != 3 && kind != 4) {
            throw new IllegalArgumentException("MappedSource has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    public MappedSource(Observable2 source, Object mapper) {
        this(source, mapper, 3);
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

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
                if (kind == 4) {
                    observer.onNext(value);
                    return;
                }
                Object mapped;
                try {
                    mapped = Objects.requireNonNull(Observable.Fn.apply(mapper, value), "The mapper function returned a null value.");
                } catch (Throwable error) {
                    done = true;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    observer.onError(error);
                    return;
                }
                observer.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                if (kind != 4) {
                    observer.onError(error);
                    return;
                }
                Object fallback;
                try {
                    fallback = Objects.requireNonNull(Observable.Fn.apply(mapper, error), "The error mapper returned a null value.");
                } catch (Throwable inner) {
                    inner.addSuppressed(error);
                    observer.onError(inner);
                    return;
                }
                observer.onNext(fallback);
                observer.onComplete();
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
