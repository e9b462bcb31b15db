package app.rx;

import app.disposables.Cancellable;
import app.functional.BinaryMapper;
import app.functional.ValueMapper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A deferred single result: each subscriber gets onSubscribe, then exactly one onSuccess or onError.
 * Subclasses produce the result in subscribeActual; just/of/success, error and zip build the plain ones.
 */
public abstract class Single2<T> extends Sh.t_2 {

    /** Delivers the result to an observer that has been subscribed. */
    public abstract void subscribeActual(SingleObserver observer);

    /**
     * The Sh face of this single (one kind of stream, two sets of names): an Sh observer gets the
     * handle, the value or the error through a SingleObserver.
     */
    @Override
    protected void subscribeActual(Sh.v_2 observer) {
        subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        disposable.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isCancelled();
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                // A single always ends with a value or an error: an end without one is an error.
                observer.onError(new java.util.NoSuchElementException("The single ended without a value"));
            }
        });
    }

    public final void subscribe(SingleObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Succeeds with zipper(values) once every source succeeded; fails with the first error. */
    @SuppressWarnings("unchecked")
    public static <R> Single2<R> zip(ValueMapper<Object[], ?> zipper, Single2<?>... sources) {
        Objects.requireNonNull(zipper, "zipper is null");
        Objects.requireNonNull(sources, "sources is null");
        Single2<?>[] all = sources.clone();
        return new Single2<R>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                if (all.length == 0) {
                    Flag handle = new Flag();
                    observer.onSubscribe(handle);
                    observer.onError(new java.util.NoSuchElementException("zip of no sources"));
                    return;
                }
                ZipState state = new ZipState(observer, all.length, (ValueMapper<Object[], Object>) zipper);
                observer.onSubscribe(state);
                for (int i = 0; i < all.length && !state.isCancelled(); i++) {
                    all[i].subscribe(state.part(i));
                }
            }
        };
    }

    /** Subscribes to this single on the scheduler. */
    public final Single2<T> subscribeOn(ClientContext scheduler) {
        Single2<T> source = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Sequence handle = new Sequence();
                observer.onSubscribe(handle);
                handle.offer(scheduler.scheduleDirect(() -> {
                    if (!handle.isCancelled()) {
                        source.subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Cancellable disposable) {
                                handle.replace(disposable);
                            }

                            @Override
                            public void onSuccess(Object result) {
                                observer.onSuccess(result);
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
                }));
            }
        };
    }

    /** Delivers this single's outcome on the scheduler. */
    public final Single2<T> observeOn(ClientContext scheduler) {
        Single2<T> source = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Sequence handle = new Sequence();
                observer.onSubscribe(handle);
                source.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.replace(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        deliver(() -> observer.onSuccess(result));
                    }

                    @Override
                    public void onError(Throwable error) {
                        deliver(() -> observer.onError(error));
                    }

                    @Override
                    public void onComplete() {
                        deliver(observer::onComplete);
                    }

                    private void deliver(Runnable outcome) {
                        handle.replace(scheduler.scheduleDirect(() -> {
                            if (!handle.isCancelled()) {
                                outcome.run();
                            }
                        }));
                    }
                });
            }
        };
    }

    /** Handle over whichever step of the chain is running (the subscription, then the scheduled task). */
    static final class Sequence extends Flag {
        private final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();

        void replace(Object next) {
            current.set(next);
            if (isCancelled()) {
                stop(next);
            }
        }

        /** Holds next only while no step is held yet. */
        void offer(Object next) {
            if (current.compareAndSet(null, next) && isCancelled()) {
                stop(next);
            }
        }

        @Override
        public void cancel() {
            super.cancel();
            stop(current.getAndSet(null));
        }

        private static void stop(Object step) {
            if (step instanceof Cancellable) {
                ((Cancellable) step).cancel();
            } else if (step instanceof app.rx.dispose.DisposableResource) {
                ((app.rx.dispose.DisposableResource) step).dispose();
            } else if (step instanceof Th.c_2) {
                ((Th.c_2) step).c();
            }
        }
    }

    public final void observeWith(SingleObserver observer) {
        subscribe(observer);
    }

    /** The same as subscribe(observer), under the name other versions of the code call it by. */
    public final void observe(SingleObserver observer) {
        subscribe(observer);
    }

    /** A single that succeeds at once with value. */
    public static <T> Single2<T> just(T value) {
        Objects.requireNonNull(value, "item is null");
        return new Just<>(value);
    }

    public static <T> Single2<T> of(T value) {
        return just(value);
    }

    public static <T> Single2<T> success(T value) {
        return just(value);
    }

    /** A single that fails at once with error. */
    public static <T> Single2<T> error(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new Failed<>(error);
    }

    /** Succeeds with zipper(a, b) once both succeed; fails with the first error of either. */
    public static <R> Single2<R> zip(Single2<?> first, Single2<?> second, BinaryMapper zipper) {
        Objects.requireNonNull(first, "first is null");
        Objects.requireNonNull(second, "second is null");
        Objects.requireNonNull(zipper, "zipper is null");
        return new Zip<>(first, second, zipper);
    }

    /**
     * A single that gives the mapper's result for this single's value; an error, or a mapper that
     * throws or returns null, ends it with the error.
     */
    public final <R> Single2<R> map(app.functional.ValueMapper mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new Mapped<>(this, mapper);
    }

    /** A handle whose cancel only marks it cancelled. */
    static class Flag implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();

        @Override
        public void cancel() {
            cancelled.set(true);
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }

    static final class Just<T> extends Single2<T> {
        final T value;

        Just(T value) {
            this.value = value;
        }

        @Override
        public void subscribeActual(SingleObserver observer) {
            Flag handle = new Flag();
            observer.onSubscribe(handle);
            if (!handle.isCancelled()) observer.onSuccess(value);
        }
    }

    static final class Failed<T> extends Single2<T> {
        final Throwable error;

        Failed(Throwable error) {
            this.error = error;
        }

        @Override
        public void subscribeActual(SingleObserver observer) {
            Flag handle = new Flag();
            observer.onSubscribe(handle);
            if (!handle.isCancelled()) observer.onError(error);
        }
    }

    static final class Zip<R> extends Single2<R> {
        final Single2<?> first;
        final Single2<?> second;
        final BinaryMapper zipper;

        Zip(Single2<?> first, Single2<?> second, BinaryMapper zipper) {
            this.first = first;
            this.second = second;
            this.zipper = zipper;
        }

        @Override
        public void subscribeActual(SingleObserver observer) {
            ZipState state = new ZipState(observer, 2, values -> zipper.apply(values[0], values[1]));
            observer.onSubscribe(state);
            first.subscribe(state.part(0));
            second.subscribe(state.part(1));
        }
    }

    /** Holds the results; the last to arrive calls the zipper with all of them. */
    static final class ZipState extends Flag {
        final SingleObserver downstream;
        final ValueMapper<Object[], Object> zipper;
        final Object[] values;
        final Cancellable[] upstream;
        final AtomicInteger remaining;
        final AtomicBoolean done = new AtomicBoolean();

        ZipState(SingleObserver downstream, int count, ValueMapper<Object[], Object> zipper) {
            this.downstream = downstream;
            this.zipper = zipper;
            this.values = new Object[count];
            this.upstream = new Cancellable[count];
            this.remaining = new AtomicInteger(count);
        }

        @Override
        public void cancel() {
            super.cancel();
            for (Cancellable c : upstream) {
                if (c != null) c.cancel();
            }
        }

        SingleObserver part(final int index) {
            return new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    upstream[index] = disposable;
                    if (isCancelled() && disposable != null) disposable.cancel();
                }

                @Override
                public void onComplete() {
                    onError(new java.util.NoSuchElementException("zip source completed without a value"));
                }

                @Override
                public void onError(Throwable error) {
                    if (done.compareAndSet(false, true)) {
                        cancel();
                        downstream.onError(error);
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    values[index] = result;
                    if (remaining.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                        Object zipped;
                        try {
                            zipped = Objects.requireNonNull(zipper.apply(values),
                                    "The zipper returned a null value");
                        } catch (Throwable e) {
                            downstream.onError(e);
                            return;
                        }
                        downstream.onSuccess(zipped);
                    }
                }
            };
        }
    }

    static final class Mapped<R> extends Single2<R> {
        final Single2<?> source;
        final app.functional.ValueMapper mapper;

        Mapped(Single2<?> source, app.functional.ValueMapper mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(final SingleObserver observer) {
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
                        mapped = Objects.requireNonNull(mapper.apply(result), "The mapper function returned a null value.");
                    } catch (Throwable e) {
                        observer.onError(e);
                        return;
                    }
                    observer.onSuccess(mapped);
                }
            });
        }
    }

    /**
     * Runs the single without callbacks: the result is dropped and an error goes to the thread's
     * uncaught-exception handler. The returned handle (a Disposable) cancels the work.
     */
    public Cancellable subscribe() {
        AtomicReference<Cancellable> upstream = new AtomicReference<>();
        AtomicBoolean cancelled = new AtomicBoolean();
        subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                if (cancelled.get()) {
                    disposable.cancel();
                } else {
                    upstream.set(disposable);
                }
            }

            @Override
            public void onComplete() {
                upstream.set(null);
            }

            @Override
            public void onSuccess(Object result) {
                upstream.set(null);
            }

            @Override
            public void onError(Throwable error) {
                upstream.set(null);
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                if (handler != null) {
                    handler.uncaughtException(thread, error);
                }
            }
        });
        return new app.disposables.Disposable() {
            @Override
            public void cancel() {
                cancelled.set(true);
                Cancellable current = upstream.getAndSet(null);
                if (current != null) {
                    current.cancel();
                }
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }
        };
    }

    /** The single of an Sh single: each subscriber gets its handle, then its value or its error. */
    @SuppressWarnings("unchecked")
    public static <T> Single2<T> from(Sh.t_2 source) {
        if (source instanceof Single2) {
            return (Single2<T>) source;
        }
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                source.h(new Sh.v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.onSubscribe(new Cancellable() {
                            @Override
                            public void cancel() {
                                disposable.c();
                            }

                            @Override
                            public boolean isCancelled() {
                                return disposable.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
