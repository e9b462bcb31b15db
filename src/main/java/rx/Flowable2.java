package rx;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/** A stream of items pushed to its observer in order, ending with completion or an error. */
public abstract class Flowable2 {
    /** The default number of items buffered between steps. */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    public abstract void subscribeActual(StreamObserver observer);

    public final void subscribe(StreamObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Each item of the iterable in order, then completion. */
    public static Flowable2 fromIterable(Iterable items) {
        Objects.requireNonNull(items, "source is null");
        return new Flowable2() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                try {
                    for (Iterator it = items.iterator(); it.hasNext() && !handle.isDisposed(); ) {
                        observer.onNext(Objects.requireNonNull(it.next(), "The iterator returned a null value"));
                    }
                } catch (Throwable error) {
                    if (!handle.isDisposed()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (!handle.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    /** A single with every item in a list, once the stream completes. */
    public final Single2 toList() {
        Flowable2 upstream = this;
        return new Single2() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                List<Object> items = new ArrayList<>();
                Handle handle = new Handle();
                observer.onSubscribe((Cancellable) handle);
                upstream.subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        handle.upstream = disposable;
                    }

                    @Override
                    public void onNext(Object value) {
                        items.add(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isDisposed()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            observer.onSuccess(items);
                        }
                    }
                });
            }
        };
    }

    /** A single with the stream's only item; no item or a second one is an error. */
    public final Single2 toSingle() {
        Flowable2 upstream = this;
        return new Single2() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Single2 all = upstream.toList();
                all.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable handle) {
                        observer.onSubscribe(handle);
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
                        List<?> items = (List<?>) result;
                        if (items.size() == 1) {
                            observer.onSuccess(items.get(0));
                        } else if (items.isEmpty()) {
                            observer.onError(new java.util.NoSuchElementException());
                        } else {
                            observer.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                        }
                    }
                });
            }
        };
    }

    /** A subscription's handle: disposing it stops the items and disposes the upstream. */
    public static final class Handle implements DisposableResource, Cancellable {
        final AtomicBoolean disposed = new AtomicBoolean();
        public volatile DisposableResource upstream;

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                DisposableResource current = upstream;
                if (current != null) {
                    current.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }

        @Override
        public void cancel() {
            dispose();
        }

        @Override
        public boolean isCancelled() {
            return isDisposed();
        }
    }
}
