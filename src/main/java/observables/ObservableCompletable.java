// Written from its callers (dispatch.PickupEtaStates): a completable made of a stream and a mapper (flatMapCompletable): each item is mapped to a step, and this ends when the stream and every step have ended.
package observables;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.ArrayList;

/**
 * The first error of the stream, the mapper or a step ends this at once and disposes the rest;
 * otherwise it completes once the stream has completed and no step is still running.
 */
public final class ObservableCompletable extends Single<Object> {
    public final Observable2<?> source;
    public final Object mapper;

    public ObservableCompletable(Observable2<?> source, Object mapper) {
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
        Handles handles = new Handles();
        observer.onSubscribe(handles);
        source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                handles.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (handles.isDisposed()) {
                    return;
                }
                app.rx.Single2<?> step;
                try {
                    step = (app.rx.Single2<?>) java.util.Objects.requireNonNull(apply(value), "The mapper returned a null step");
                } catch (Throwable error) {
                    handles.fail(observer, error);
                    return;
                }
                synchronized (handles) {
                    handles.running++;
                }
                step.subscribe(new SingleObserver() {
                    Cancellable handle;

                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle = disposable;
                        handles.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        synchronized (handles) {
                            handles.all.remove(handle);
                        }
                        handles.stepDone(observer);
                    }

                    @Override
                    public void onError(Throwable error) {
                        handles.fail(observer, error);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                handles.fail(observer, error);
            }

            @Override
            public void onComplete() {
                handles.sourceDone(observer);
            }
        });
    }

    /** The handles of the stream and its steps, and how many steps are still running. */
    static final class Handles implements Cancellable {
        final ArrayList<DisposableResource> all = new ArrayList<>();
        volatile boolean disposed;
        int running;
        boolean sourceDone;

        synchronized void add(DisposableResource handle) {
            if (disposed) {
                handle.dispose();
            } else {
                all.add(handle);
            }
        }

        void fail(SingleObserver observer, Throwable error) {
            synchronized (this) {
                if (disposed) {
                    return;
                }
                dispose();
            }
            observer.onError(error);
        }

        void stepDone(SingleObserver observer) {
            boolean finished;
            synchronized (this) {
                running--;
                finished = sourceDone && running == 0 && !disposed;
            }
            if (finished) {
                disposed = true;
                observer.onComplete();
            }
        }

        void sourceDone(SingleObserver observer) {
            boolean finished;
            synchronized (this) {
                sourceDone = true;
                finished = running == 0 && !disposed;
            }
            if (finished) {
                disposed = true;
                observer.onComplete();
            }
        }

        @Override
        public void dispose() {
            ArrayList<DisposableResource> copy;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                copy = new ArrayList<>(all);
                all.clear();
            }
            for (DisposableResource handle : copy) {
                handle.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
