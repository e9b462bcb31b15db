// Written from its callers (dispatch.PickupEtaStates): a completable made of a single and a mapper, chosen by kind; kind 7 (the one its callers build) maps the single's value to a step whose end is this one's end (flatMapCompletable).
package completables;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.Objects;

/** An error of the single or the mapper ends this at once. */
public final class SingleCompletable extends Single<Object> {
    public final int kind;
    public final Single2<?> source;
    public final Object mapper;

    public SingleCompletable(int kind, Single2<?> source, Object mapper) {
        if (kind != 7) {
            throw new IllegalArgumentException("SingleCompletable has no kind " + kind);
        }
        this.kind = kind;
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
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                handle.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isDisposed()) {
                    return;
                }
                Single2<?> step;
                try {
                    step = (Single2<?>) Objects.requireNonNull(apply(value), "The mapper returned a null step");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                step.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.replace(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onComplete();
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
            public void onComplete() {
                // A single that ends with no value has nothing to map: the step is done.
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

    /** The current upstream handle; disposing it disposes whichever part is running. */
    static final class Serial implements Cancellable {
        volatile boolean disposed;
        volatile Cancellable current;

        void replace(Cancellable next) {
            current = next;
            if (disposed && next != null) {
                next.dispose();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            Cancellable upstream = current;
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
