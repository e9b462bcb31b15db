package app.rx.observable;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.Objects;

/**
 * An observable over its source, by kind: 3 maps each value through the mapper (a mapper that
 * throws, or gives null, ends the stream with that error); 4 passes the values on and, when the
 * source fails, gives the mapper's value for the error as the last value and completes.
 */
public final class MappingOperator extends Observable {
    public final Observable source;
    public final Object mapper;
    public final int kind;

    public MappingOperator(Observable source, Object mapper, int kind) {
        if (kind != 3 && kind != 4) {
            throw new IllegalArgumentException("MappingOperator has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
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
                    fallback = Objects.requireNonNull(Observable.Fn.apply(mapper, error), "The valueSupplier returned a null value");
                } catch (Throwable mapperError) {
                    observer.onError(mapperError);
                    return;
                }
                observer.onNext(fallback);
                observer.onComplete();
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
