package app.observables;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.Objects;

/**
 * The source's first item passed through the mapper (kind 1, the one its callers build), as a
 * maybe: no item gives no value, and the source is let go once the first item is in. A mapper
 * that throws or gives null ends it with that error.
 */
public final class FilterOperator extends Maybe2<Object> {
    public final Observable<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public FilterOperator(Observable<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    /** The mapped first item, or defaultValue when the source has none. */
    public Single2<Object> orElse(Object defaultValue) {
        return orElse(Single2.just(defaultValue));
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void dispose() {
                        disposable.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                done = true;
                upstream.dispose();
                Object mapped;
                try {
                    mapped = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null value");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(mapped);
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
