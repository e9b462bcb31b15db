// Written from its callers (app.envelope.EnvelopeHandler): a single chained after a one-item source (flatMap): the source's item is mapped to a single, whose result is this one's result.
package chain;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Only the source's first item is mapped (the source is then disposed); a source that completes
 * empty ends this with NoSuchElementException. An error of the source, the mapper or the mapped
 * single ends this with that error.
 */
public final class ChainOperator extends Single<Object> {
    public final Observable2<?> source;
    public final Object mapper;

    public ChainOperator(Observable2<?> source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    private Object apply(Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Serial handle = new Serial();
        observer.onSubscribe(handle);
        source.subscribe(new StreamObserver() {
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                handle.replace(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done || handle.isDisposed()) {
                    return;
                }
                done = true;
                DisposableResource upstream = handle.current;
                if (upstream != null) {
                    upstream.dispose();
                }
                Single2<?> next;
                try {
                    next = (Single2<?>) Objects.requireNonNull(apply(value), "The mapper returned a null single");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.replace(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (!handle.isDisposed()) {
                            observer.onSuccess(result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                if (!done && !handle.isDisposed()) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done && !handle.isDisposed()) {
                    done = true;
                    observer.onError(new NoSuchElementException("The source emitted no item"));
                }
            }
        });
    }

    /** The current upstream handle; disposing it disposes whichever part is running. */
    static final class Serial implements Cancellable {
        volatile boolean disposed;
        volatile DisposableResource current;

        void replace(DisposableResource next) {
            current = next;
            if (disposed && next != null) {
                next.dispose();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableResource upstream = current;
            if (upstream != null) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
