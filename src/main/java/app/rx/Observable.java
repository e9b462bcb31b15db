package app.rx;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.functional.BinaryMapper;
import app.functional.QuadMapper;
import app.functional.ThrowingRunnable;
import app.functional.TripleMapper;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.rx.dispose.DisposableResource;
import Vh.f_2;
import Vh.i_2;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cold push stream: each subscriber gets its own run of subscribeActual, which signals
 * onSubscribe, then values, then one terminal event to a StreamObserver. The operators here return
 * new Observables over this one; the functions they take may be any of the project's function
 * types (app.functional's ValueMapper, BinaryMapper, ..., Vh.i_2, Vh.c_2, ..., or
 * java.util.function), called through {@link Fn}.
 */
public abstract class Observable<T> extends Sh.l implements StreamSource {

    public abstract void subscribeActual(StreamObserver observer);

    /**
     * The Sh face of this stream (one kind of stream, two sets of names): an Sh observer gets the
     * handle, the items and the end through a StreamObserver.
     */
    @Override
    protected void subscribeActual(Sh.n_2 observer) {
        subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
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
                observer.onNext(value);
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

    public final void subscribe(StreamObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }
    }

    public final Disposable subscribe() {
        return subscribe(null, null, null);
    }

    public final Disposable subscribe(Object onNext) {
        return subscribe(onNext, null, null);
    }

    public final Disposable subscribe(Object onNext, Object onError) {
        return subscribe(onNext, onError, null);
    }

    /** Subscribes with callbacks (each may be null); the handle disposes the subscription. */
    public final Disposable subscribe(Object onNext, Object onError, Object onComplete) {
        CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
        subscribe(observer);
        return observer.handle;
    }

    /** This stream subscribed on the scheduler (as AsyncJob.runOn); EndpointManager's config stream runs on it. */
    public final Observable2 runOn(ClientContext scheduler) {
        return Observable2.from(this).subscribeOn(scheduler);
    }

    // Sources.

    @SuppressWarnings("unchecked")
    public static Observable just(Object value) {
        Objects.requireNonNull(value, "item is null");
        return fromIterable(java.util.Collections.singletonList(value));
    }

    /** The value, which may be null, as one Optional (the account screen's save starts from its account's id). */
    public static Observable of(Object value) {
        return just(java.util.Optional.ofNullable(value));
    }

    /** One value, or none when the value is null. */
    public static <T> Observable<T> ofNullable(T value) {
        return value == null ? empty() : just(value);
    }

    /** The bytes as one value. */
    public static Observable<byte[]> fromBytes(byte[] data) {
        return just(data);
    }

    public static <T> Observable<T> empty() {
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                observer.onSubscribe(new Handle());
                observer.onComplete();
            }
        };
    }

    public static <T> Observable<T> error(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                observer.onSubscribe(new Handle());
                observer.onError(error);
            }
        };
    }

    public static Observable fromIterable(Iterable values) {
        Objects.requireNonNull(values, "source is null");
        return new Observable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                Iterator<?> iterator;
                try {
                    iterator = values.iterator();
                    while (!handle.isDisposed() && iterator.hasNext()) {
                        observer.onNext(Objects.requireNonNull(iterator.next(), "The iterator returned a null value"));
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

    /** The source as an Observable: itself when it is one (an Observable2 too); another stream source (an rx one too) is subscribed through. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> wrap(Object source) {
        Objects.requireNonNull(source, "source is null");
        if (source instanceof Observable) {
            return (Observable<T>) source;
        }
        if (source instanceof Single2) {
            // A single (the top-up summary's gateway lookups, FlatMapper): its value, or none where it ends without one.
            Single2<?> single = (Single2<?>) source;
            return new Observable<T>() {
                @Override
                public void subscribeActual(StreamObserver observer) {
                    single.subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(app.disposables.Cancellable disposable) {
                            observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                                @Override
                                public void dispose() {
                                    disposable.cancel();
                                }

                                @Override
                                public boolean isDisposed() {
                                    return disposable.isCancelled();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(Object value) {
                            observer.onNext(value);
                            observer.onComplete();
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
            };
        }
        if (source instanceof Sh.g_2) {
            // A short-named maybe: its value, if any, then completion.
            Sh.g_2 maybe = (Sh.g_2) source;
            return new Observable<T>() {
                @Override
                public void subscribeActual(StreamObserver observer) {
                    maybe.h(new Sh.i_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
                            observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                                @Override
                                public void dispose() {
                                    disposable.c();
                                }

                                @Override
                                public boolean isDisposed() {
                                    return disposable.isDisposed();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(Object value) {
                            observer.onNext(value);
                            observer.onComplete();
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
            };
        }
        if (!(source instanceof StreamSource) && source instanceof Sh.m_2) {
            // A short-named stream (Sh.l): its observer hears the same events under its own names.
            Sh.m_2 shortStream = (Sh.m_2) source;
            return new Observable<T>() {
                @Override
                public void subscribeActual(StreamObserver observer) {
                    shortStream.d(new Sh.n_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
                            observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                                @Override
                                public void dispose() {
                                    disposable.c();
                                }

                                @Override
                                public boolean isDisposed() {
                                    return disposable.isDisposed();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object value) {
                            observer.onNext(value);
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
            };
        }
        if (!(source instanceof StreamSource) && source instanceof io.reactivex.rxjava3.core.ObservableSource) {
            // An rx stream (as TaggedCallback 12 gives the tariffs): its observer hears the same events.
            io.reactivex.rxjava3.core.ObservableSource<Object> rxStream = (io.reactivex.rxjava3.core.ObservableSource<Object>) source;
            return new Observable<T>() {
                @Override
                public void subscribeActual(StreamObserver observer) {
                    rxStream.subscribe(new io.reactivex.rxjava3.core.Observer<Object>() {
                        @Override
                        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                            observer.onSubscribe(new app.rx.dispose.DisposableResource() {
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
                            observer.onNext(value);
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
            };
        }
        if (!(source instanceof StreamSource)) {
            throw new IllegalArgumentException(source.getClass().getName() + " is not a stream source");
        }
        StreamSource stream = (StreamSource) source;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                stream.subscribe(observer);
            }
        };
    }

    /** The values of first, then those of second once first completes. */
    public static Observable concat(Observable first, Observable second) {
        Objects.requireNonNull(first, "source1 is null");
        Objects.requireNonNull(second, "source2 is null");
        return new Observable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                first.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            second.subscribe(new Relay(observer, handle));
                        }
                    }
                });
            }
        };
    }

    /**
     * The values of next once the completable first has completed (a completable's andThen with
     * an observable); an error of first ends the stream with that error and next is not run.
     */
    public static <T> Observable<T> afterCompletable(Completable first, Observable<T> next) {
        Objects.requireNonNull(first, "first is null");
        Objects.requireNonNull(next, "next is null");
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                Relay relay = new Relay(observer, handle);
                first.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        handle.add(upstream);
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            next.subscribe(relay);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        relay.onError(error);
                    }
                });
            }
        };
    }

    /** afterCompletable for a completable of the other kind (app.reactive.Completable2), as the order syncer chains its writes. */
    public static <T> Observable<T> afterCompletable(app.reactive.Completable2 first, Observable<T> next) {
        Objects.requireNonNull(first, "first is null");
        return afterCompletable(new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                first.subscribe(observer);
            }
        }, next);
    }

    /** The values of all sources as they come; completes when all have completed. */
    public static Observable merge(Observable first, Observable second) {
        return fromIterable(Arrays.asList(first, second)).flatMap(Fn.IDENTITY);
    }

    public static Observable combineLatest(Observable a, Observable b, Object combiner) {
        return combineAll(combiner, a, b);
    }

    public static <R> Observable<R> combineLatest3(Observable<?> a, Observable<?> b, Observable<?> c, Object combiner) {
        return combineAll(combiner, a, b, c);
    }

    public static <R> Observable<R> combineLatest4(Observable<?> a, Observable<?> b, Observable<?> c, Observable<?> d, Object combiner) {
        return combineAll(combiner, a, b, c, d);
    }

    public static Observable combine(Observable a, Observable b, Object combiner) {
        return combineAll(combiner, a, b);
    }

    public static <R> Observable<R> combine(Observable<?> a, Observable<?> b, Observable<?> c, Object combiner) {
        return combineAll(combiner, a, b, c);
    }

    public static <R> Observable<R> combine(Observable<?> a, Observable<?> b, Observable<?> c, Observable<?> d, Object combiner) {
        return combineAll(combiner, a, b, c, d);
    }

    /**
     * Once every source has given a value, each new value of any source emits the combiner's
     * result over the latest value of each; completes when all sources have completed.
     */
    private static <R> Observable<R> combineAll(Object combiner, Observable<?>... sources) {
        Objects.requireNonNull(combiner, "combiner is null");
        for (Observable<?> source : sources) {
            Objects.requireNonNull(source, "source is null");
        }
        return new Observable<R>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                int n = sources.length;
                Object[] latest = new Object[n];
                boolean[] has = new boolean[n];
                int[] counts = new int[2]; // values seen, sources completed
                for (int i = 0; i < n && !handle.isDisposed(); i++) {
                    int index = i;
                    sources[i].subscribe(new Relay(observer, handle) {
                        @Override
                        public void onNext(Object value) {
                            Object result;
                            synchronized (latest) {
                                if (handle.isDisposed()) {
                                    return;
                                }
                                if (!has[index]) {
                                    has[index] = true;
                                    counts[0]++;
                                }
                                latest[index] = value;
                                if (counts[0] < n) {
                                    return;
                                }
                                try {
                                    result = Objects.requireNonNull(Fn.apply(combiner, latest.clone()), "The combiner returned a null value");
                                } catch (Throwable error) {
                                    handle.dispose();
                                    observer.onError(error);
                                    return;
                                }
                                observer.onNext(result);
                            }
                        }

                        @Override
                        public void onComplete() {
                            synchronized (latest) {
                                counts[1]++;
                                // A source that completes before its first value leaves nothing to combine.
                                if ((counts[1] == n || !has[index]) && handle.finish()) {
                                    handle.dispose();
                                    observer.onComplete();
                                }
                            }
                        }
                    });
                }
            }
        };
    }

    // Operators.

    public final <R> Observable<R> map(Object mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        Observable<T> source = this;
        return new Observable<R>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        Object result;
                        try {
                            result = Objects.requireNonNull(Fn.apply(mapper, value), "The mapper function returned a null value.");
                        } catch (Throwable error) {
                            fail(error);
                            return;
                        }
                        observer.onNext(result);
                    }
                });
            }
        };
    }

    public <R> Observable<R> flatMap(Object mapper) {
        return flatMap(mapper, Integer.MAX_VALUE);
    }

    /**
     * Maps each value to an Observable and emits the values of all of them as they come, with at
     * most maxConcurrency inner sources subscribed at once (the rest wait in order).
     */
    public final <R> Observable<R> flatMap(Object mapper, int maxConcurrency) {
        Objects.requireNonNull(mapper, "mapper is null");
        if (maxConcurrency <= 0) {
            throw new IllegalArgumentException("maxConcurrency > 0 required but it was " + maxConcurrency);
        }
        Observable<T> source = this;
        return new Observable<R>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                Object lock = new Object();
                ArrayDeque<Observable<?>> waiting = new ArrayDeque<>();
                int[] state = new int[2]; // active inner sources, outer done (1)
                class Merger {
                    void start(Observable<?> inner) {
                        inner.subscribe(new Relay(observer, handle) {
                            @Override
                            public void onNext(Object value) {
                                synchronized (lock) {
                                    super.onNext(value);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                synchronized (lock) {
                                    super.onError(error);
                                }
                            }

                            @Override
                            public void onComplete() {
                                Observable<?> next;
                                synchronized (lock) {
                                    next = waiting.poll();
                                    if (next == null) {
                                        state[0]--;
                                        if (state[0] == 0 && state[1] == 1 && handle.finish()) {
                                            observer.onComplete();
                                        }
                                        return;
                                    }
                                }
                                start(next);
                            }
                        });
                    }
                }
                Merger merger = new Merger();
                source.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        Observable<?> inner;
                        try {
                            // A short-named stream (Sh.l) the mapper gives is subscribed through (wrap).
                            inner = wrap(Objects.requireNonNull(Fn.apply(mapper, value), "The mapper returned a null Observable"));
                        } catch (Throwable error) {
                            synchronized (lock) {
                                fail(error);
                            }
                            return;
                        }
                        synchronized (lock) {
                            if (handle.isDisposed()) {
                                return;
                            }
                            if (state[0] >= maxConcurrency) {
                                waiting.add(inner);
                                return;
                            }
                            state[0]++;
                        }
                        merger.start(inner);
                    }

                    @Override
                    public void onError(Throwable error) {
                        synchronized (lock) {
                            super.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        synchronized (lock) {
                            state[1] = 1;
                            if (state[0] == 0 && waiting.isEmpty() && handle.finish()) {
                                observer.onComplete();
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Maps each value to an Observable and emits the values of the latest one only: a new value
     * drops the inner source of the one before.
     */
    public final <R> Observable<R> switchMap(Object mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        Observable<T> source = this;
        return new Observable<R>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                Object lock = new Object();
                Handle[] current = new Handle[1];
                boolean[] outerDone = new boolean[1];
                source.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        Observable<?> inner;
                        try {
                            // A short-named stream (Sh.l) the mapper gives is subscribed through (wrap).
                            inner = wrap(Objects.requireNonNull(Fn.apply(mapper, value), "The mapper returned a null Observable"));
                        } catch (Throwable error) {
                            synchronized (lock) {
                                fail(error);
                            }
                            return;
                        }
                        Handle innerHandle = new Handle();
                        synchronized (lock) {
                            if (handle.isDisposed()) {
                                return;
                            }
                            if (current[0] != null) {
                                current[0].dispose();
                            }
                            current[0] = innerHandle;
                            handle.add(innerHandle);
                        }
                        inner.subscribe(new Relay(observer, innerHandle) {
                            @Override
                            public void onNext(Object item) {
                                synchronized (lock) {
                                    if (current[0] == innerHandle && !handle.isDisposed()) {
                                        observer.onNext(item);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                synchronized (lock) {
                                    if (current[0] == innerHandle && handle.finish()) {
                                        handle.dispose();
                                        observer.onError(error);
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                synchronized (lock) {
                                    if (current[0] == innerHandle) {
                                        current[0] = null;
                                        if (outerDone[0] && handle.finish()) {
                                            observer.onComplete();
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        synchronized (lock) {
                            super.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        synchronized (lock) {
                            outerDone[0] = true;
                            if (current[0] == null && handle.finish()) {
                                observer.onComplete();
                            }
                        }
                    }
                });
            }
        };
    }

    public final Observable<T> concatWith(Observable<? extends T> other) {
        return concat(this, other);
    }

    public Observable<T> startWith(T value) {
        return concat(just(value), this);
    }

    public final Observable<T> doOnNext(Object onNext) {
        return peek(null, onNext, null, null);
    }

    public final Observable<T> doOnError(Object onError) {
        return peek(null, null, onError, null);
    }

    public final Observable<T> doOnComplete(Object onComplete) {
        return peek(null, null, null, onComplete);
    }

    /**
     * Runs the action (a Runnable or an Action) once this stream has completed, before completion
     * reaches the observer; the order flow sets its state this way after its marker item.
     */
    public final Observable<T> withAction(Object action) {
        return doOnComplete(action);
    }

    /** For a stream of one item (a sent request's reply): calls the consumer with that item. */
    public final Observable<T> doOnSuccess(Object onSuccess) {
        return doOnNext(onSuccess);
    }

    /**
     * Runs the action (a Runnable or an Action) once, after the stream has passed on its
     * completion or error, or when it is disposed first; an error of the action is dropped, as in
     * RxJava's doFinally.
     */
    public final Observable<T> doFinally(Object action) {
        Objects.requireNonNull(action, "action is null");
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                AtomicBoolean ran = new AtomicBoolean();
                Runnable runOnce = () -> {
                    if (ran.compareAndSet(false, true)) {
                        try {
                            Fn.run(action);
                        } catch (Throwable ignored) {
                        }
                    }
                };
                Handle handle = new Handle() {
                    @Override
                    public void dispose() {
                        // Disposed before any terminal event: the action runs now. After one,
                        // finish() has already marked the handle and the terminal path runs it.
                        boolean wasDisposed = isDisposed();
                        super.dispose();
                        if (!wasDisposed) {
                            runOnce.run();
                        }
                    }
                };
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        runOnce.run();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        runOnce.run();
                    }
                });
            }
        };
    }

    /** Calls the consumer with the subscription handle before the source subscribes. */
    public final Observable<T> doOnSubscribe(Object onSubscribe) {
        return peek(onSubscribe, null, null, null);
    }

    private Observable<T> peek(Object onSubscribe, Object onNext, Object onError, Object onComplete) {
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                if (onSubscribe != null) {
                    try {
                        Fn.accept(onSubscribe, handle);
                    } catch (Throwable error) {
                        handle.dispose();
                        observer.onSubscribe(handle);
                        observer.onError(error);
                        return;
                    }
                }
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        if (onNext != null) {
                            try {
                                Fn.accept(onNext, value);
                            } catch (Throwable error) {
                                onError(error);
                                return;
                            }
                        }
                        observer.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (onError != null && !handle.isDisposed()) {
                            try {
                                Fn.accept(onError, error);
                            } catch (Throwable inner) {
                                error.addSuppressed(inner);
                            }
                        }
                        fail(error);
                    }

                    @Override
                    public void onComplete() {
                        if (onComplete != null && !handle.isDisposed()) {
                            try {
                                Fn.run(onComplete);
                            } catch (Throwable error) {
                                fail(error);
                                return;
                            }
                        }
                        super.onComplete();
                    }
                });
            }
        };
    }

    /** On error, goes on with the fallback's values instead. */
    public final Observable<T> onErrorResumeNext(Observable<? extends T> fallback) {
        Objects.requireNonNull(fallback, "fallback is null");
        return onErrorResume((java.util.function.Function<Object, Object>) error -> fallback);
    }

    /** On error, goes on with the values of the Observable the function gives for that error. */
    public final Observable<T> onErrorResume(Object fallbackForError) {
        Objects.requireNonNull(fallbackForError, "fallbackSupplier is null");
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onError(Throwable error) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        Observable<?> fallback;
                        try {
                            fallback = (Observable<?>) Objects.requireNonNull(Fn.apply(fallbackForError, error), "The fallback returned a null Observable");
                        } catch (Throwable inner) {
                            inner.addSuppressed(error);
                            fail(inner);
                            return;
                        }
                        fallback.subscribe(new Relay(observer, handle));
                    }
                });
            }
        };
    }

    /** The source's values, or the default alone when the source completes without any. */
    public Observable<T> defaultIfEmpty(T defaultValue) {
        Objects.requireNonNull(defaultValue, "defaultItem is null");
        return switchIfEmpty(just(defaultValue));
    }

    /** Drops a value whose key (the key selector's result) equals the key of the value before it. */
    public final Observable<T> distinctUntilChanged(Object keySelector) {
        Objects.requireNonNull(keySelector, "keySelector is null");
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    boolean hasKey;
                    Object lastKey;

                    @Override
                    public void onNext(Object value) {
                        Object key;
                        try {
                            key = Fn.apply(keySelector, value);
                        } catch (Throwable error) {
                            fail(error);
                            return;
                        }
                        if (hasKey && Objects.equals(lastKey, key)) {
                            return;
                        }
                        hasKey = true;
                        lastKey = key;
                        super.onNext(value);
                    }
                });
            }
        };
    }

    public Observable<T> distinctUntilChanged() {
        return distinctUntilChanged(Fn.IDENTITY);
    }

    /** The Single the transformer makes of this one (SendManager.sendSingle's response). */
    @SuppressWarnings("unchecked")
    public final Single2<T> composeWith(Object transformer) {
        Objects.requireNonNull(transformer, "composer is null");
        try {
            return (Single2<T>) Fn.apply(transformer, this);
        } catch (RuntimeException error) {
            throw error;
        } catch (Throwable error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * One subscription to this source shared by all current subscribers: the first subscriber
     * connects it, and it is disposed when the last one leaves.
     */
    public Observable<T> share() {
        Observable<T> source = this;
        return new Observable<T>() {
            final List<StreamObserver> observers = new ArrayList<>();
            Handle connection;

            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle() {
                    @Override
                    public void dispose() {
                        super.dispose();
                        Handle toDispose = null;
                        synchronized (observers) {
                            if (observers.remove(observer) && observers.isEmpty()) {
                                toDispose = connection;
                                connection = null;
                            }
                        }
                        if (toDispose != null) {
                            toDispose.dispose();
                        }
                    }
                };
                boolean connect;
                synchronized (observers) {
                    observers.add(observer);
                    connect = connection == null;
                    if (connect) {
                        connection = new Handle();
                    }
                }
                observer.onSubscribe(handle);
                if (!connect) {
                    return;
                }
                Handle upstream;
                synchronized (observers) {
                    upstream = connection;
                }
                source.subscribe(new Relay(null, upstream) {
                    private StreamObserver[] current() {
                        synchronized (observers) {
                            return observers.toArray(new StreamObserver[0]);
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        for (StreamObserver o : current()) {
                            o.onNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        StreamObserver[] all = current();
                        reset();
                        for (StreamObserver o : all) {
                            o.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        StreamObserver[] all = current();
                        reset();
                        for (StreamObserver o : all) {
                            o.onComplete();
                        }
                    }

                    private void reset() {
                        synchronized (observers) {
                            observers.clear();
                            connection = null;
                        }
                    }
                });
            }
        };
    }

    /** The values after the first count ones; errors and completion pass through. */
    public final Observable<T> skip(long count) {
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    long remaining = count;

                    @Override
                    public void onNext(Object value) {
                        if (remaining > 0) {
                            remaining--;
                            return;
                        }
                        super.onNext(value);
                    }
                });
            }
        };
    }

    /** The first value as a Maybe, which ends there; an empty source completes it without a value. */
    public final Maybe<T> firstElement() {
        Observable<T> source = this;
        return new Maybe<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                Observable.Handle handle = new Observable.Handle();
                observer.onSubscribe((Cancellable) handle);
                source.subscribe(new Relay(null, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (!handle.isDisposed() && handle.finish()) {
                            handle.dispose();
                            observer.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.finish()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (handle.finish()) {
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /**
     * The first value that passes predicate, as a Maybe which ends there (filter, then
     * firstElement); values that fail are skipped, and a predicate that throws ends it with that
     * error.
     */
    public final Maybe<T> firstMatching(java.util.function.Predicate<Object> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        Observable<T> source = this;
        return new Maybe<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                Observable.Handle handle = new Observable.Handle();
                observer.onSubscribe((Cancellable) handle);
                source.subscribe(new Relay(null, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        boolean passes;
                        try {
                            passes = predicate.test(value);
                        } catch (Throwable error) {
                            if (handle.finish()) {
                                handle.dispose();
                                observer.onError(error);
                            }
                            return;
                        }
                        if (passes && handle.finish()) {
                            handle.dispose();
                            observer.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.finish()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (handle.finish()) {
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** The first value as a Single; an empty source gives NoSuchElementException. */
    public final Single<T> firstOrError() {
        return toSingle(false);
    }

    /** The only value as a Single; an empty source or a second value gives an error. */
    public final Single<T> toSingle() {
        return toSingle(true);
    }

    private Single<T> toSingle(boolean onlyOne) {
        Observable<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Observable.Handle handle = new Observable.Handle();
                observer.onSubscribe(handle);
                source.subscribe(new Relay(null, handle) {
                    boolean has;
                    Object first;

                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        if (!has) {
                            has = true;
                            first = value;
                            if (!onlyOne && handle.finish()) {
                                // The first value ends it: the source is let go before it is handed on (as firstElement).
                                handle.dispose();
                                observer.onSuccess(value);
                            }
                        } else if (onlyOne && handle.finish()) {
                            handle.dispose();
                            observer.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.finish()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (handle.finish()) {
                            if (has) {
                                observer.onSuccess(first);
                            } else {
                                observer.onError(new NoSuchElementException());
                            }
                        }
                    }
                });
            }
        };
    }

    public Observable<T> toObservable() {
        return this;
    }

    // Parts the operators share.

    /**
     * A subscription's handle: disposing it disposes the upstream handles added to it. finish()
     * marks the one terminal event, so a disposed or finished stream signals nothing more.
     */
    static class Handle implements Disposable, DisposableResource, Cancellable, disposables.SubscriptionHandle,
            app.disposables.DisposableHandle {
        private final AtomicBoolean disposed = new AtomicBoolean();
        private final List<Object> upstream = new ArrayList<>();

        void add(Object resource) {
            boolean now;
            synchronized (upstream) {
                now = disposed.get();
                if (!now) {
                    upstream.add(resource);
                }
            }
            if (now) {
                disposeResource(resource);
            }
        }

        /** True once, for the one terminal event; false when disposed or already finished. */
        boolean finish() {
            return disposed.compareAndSet(false, true);
        }

        @Override
        public void dispose() {
            disposed.set(true);
            Object[] resources;
            synchronized (upstream) {
                resources = upstream.toArray();
                upstream.clear();
            }
            for (Object resource : resources) {
                disposeResource(resource);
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

        private static void disposeResource(Object resource) {
            if (resource instanceof Handle) {
                ((Handle) resource).dispose();
            } else if (resource instanceof DisposableResource) {
                ((DisposableResource) resource).dispose();
            } else if (resource instanceof Disposable) {
                ((Disposable) resource).dispose();
            } else if (resource instanceof Cancellable) {
                ((Cancellable) resource).cancel();
            }
        }
    }

    /**
     * Passes an upstream's events to the downstream observer under the operator's handle: the
     * upstream handle is added to it, and the terminal event goes through only once.
     */
    static class Relay implements StreamObserver {
        final StreamObserver downstream;
        final Handle handle;

        Relay(StreamObserver downstream, Handle handle) {
            this.downstream = downstream;
            this.handle = handle;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            handle.add(disposable);
        }

        @Override
        public void onNext(Object value) {
            if (!handle.isDisposed()) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            fail(error);
        }

        @Override
        public void onComplete() {
            if (handle.finish()) {
                downstream.onComplete();
            }
        }

        final void fail(Throwable error) {
            if (handle.finish()) {
                handle.dispose();
                downstream.onError(error);
            }
        }
    }

    /** Calls subscribe's callbacks; an error with no error callback is thrown on. */
    static final class CallbackObserver implements StreamObserver {
        final Object onNext;
        final Object onError;
        final Object onComplete;
        final Handle handle = new Handle();

        CallbackObserver(Object onNext, Object onError, Object onComplete) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            handle.add(disposable);
        }

        @Override
        public void onNext(Object value) {
            if (handle.isDisposed() || onNext == null) {
                return;
            }
            try {
                Fn.accept(onNext, value);
            } catch (Throwable error) {
                handle.dispose();
                onError(error);
            }
        }

        @Override
        public void onError(Throwable error) {
            handle.finish();
            handle.dispose();
            if (onError == null) {
                throw new IllegalStateException("The error was not handled by the subscriber", error);
            }
            try {
                Fn.accept(onError, error);
            } catch (Throwable inner) {
                inner.addSuppressed(error);
                throw new IllegalStateException("The error callback failed", inner);
            }
        }

        @Override
        public void onComplete() {
            if (!handle.finish()) {
                return;
            }
            handle.dispose();
            if (onComplete != null) {
                try {
                    Fn.run(onComplete);
                } catch (Throwable error) {
                    throw new IllegalStateException("The complete callback failed", error);
                }
            }
        }
    }

    /** Calls a function object of any of the project's function types. */
    public static final class Fn {
        public static final java.util.function.Function<Object, Object> IDENTITY = value -> value;

        private Fn() {
        }

        @SuppressWarnings("unchecked")
        public static Object apply(Object fn, Object... args) throws Throwable {
            switch (args.length) {
                case 1:
                    if (fn instanceof ValueMapper) {
                        return ((ValueMapper) fn).apply(args[0]);
                    }
                    if (fn instanceof i_2) {
                        return ((i_2) fn).apply(args[0]);
                    }
                    if (fn instanceof java.util.function.Function) {
                        return ((java.util.function.Function<Object, Object>) fn).apply(args[0]);
                    }
                    if (fn instanceof io.reactivex.rxjava3.functions.Function) {
                        return ((io.reactivex.rxjava3.functions.Function<Object, Object>) fn).apply(args[0]);
                    }
                    break;
                case 2:
                    if (fn instanceof BinaryMapper) {
                        return ((BinaryMapper) fn).apply(args[0], args[1]);
                    }
                    if (fn instanceof Vh.c_2) {
                        return ((Vh.c_2) fn).apply(args[0], args[1]);
                    }
                    if (fn instanceof java.util.function.BiFunction) {
                        return ((java.util.function.BiFunction<Object, Object, Object>) fn).apply(args[0], args[1]);
                    }
                    break;
                case 3:
                    if (fn instanceof TripleMapper) {
                        return ((TripleMapper) fn).mapTriple(args[0], args[1], args[2]);
                    }
                    if (fn instanceof Vh.g_2) {
                        return ((Vh.g_2) fn).f(args[0], args[1], args[2]);
                    }
                    break;
                case 4:
                    if (fn instanceof QuadMapper) {
                        return ((QuadMapper) fn).mapQuad(args[0], args[1], args[2], args[3]);
                    }
                    if (fn instanceof Vh.h_2) {
                        return ((Vh.h_2) fn).a(args[0], args[1], args[2], args[3]);
                    }
                    break;
                default:
                    break;
            }
            throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
        }

        @SuppressWarnings("unchecked")
        public static void accept(Object fn, Object value) throws Throwable {
            if (fn instanceof ValueConsumer) {
                ((ValueConsumer) fn).accept(value);
            } else if (fn instanceof f_2) {
                ((f_2) fn).accept(value);
            } else if (fn instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer<Object>) fn).accept(value);
            } else if (fn instanceof io.reactivex.rxjava3.functions.Consumer) {
                ((io.reactivex.rxjava3.functions.Consumer<Object>) fn).accept(value);
            } else {
                throw new IllegalArgumentException(fn.getClass().getName() + " is no consumer");
            }
        }

        public static void run(Object fn) throws Throwable {
            if (fn instanceof ThrowingRunnable) {
                ((ThrowingRunnable) fn).run();
            } else if (fn instanceof Vh.a_2) {
                ((Vh.a_2) fn).run();
            } else if (fn instanceof Xh.c_2) {
                ((Xh.c_2) fn).run();
            } else if (fn instanceof Runnable) {
                ((Runnable) fn).run();
            } else if (fn instanceof io.reactivex.rxjava3.functions.Action) {
                ((io.reactivex.rxjava3.functions.Action) fn).run();
            } else {
                throw new IllegalArgumentException(fn.getClass().getName() + " is no action");
            }
        }
    }

    /**
     * Runs the action (a Runnable or an Action) when the stream ends, with its completion or with
     * an error, before the observer hears of the end; an error of the action goes on to the
     * observer in place of the completion (RxJava's doOnEvent, for an action).
     */
    public final Observable<T> doOnEvent(Object action) {
        Objects.requireNonNull(action, "action is null");
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    @Override
                    public void onError(Throwable error) {
                        try {
                            Fn.run(action);
                        } catch (Throwable actionError) {
                            error.addSuppressed(actionError);
                        }
                        super.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        try {
                            Fn.run(action);
                        } catch (Throwable actionError) {
                            super.onError(actionError);
                            return;
                        }
                        super.onComplete();
                    }
                });
            }
        };
    }

    /** The source's values, or the other's values when the source completes without any. */
    public final Observable<T> switchIfEmpty(Observable<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        Observable<T> source = this;
        return new Observable<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                source.subscribe(new Relay(observer, handle) {
                    boolean any;

                    @Override
                    public void onNext(Object value) {
                        any = true;
                        super.onNext(value);
                    }

                    @Override
                    public void onComplete() {
                        if (any || handle.isDisposed()) {
                            super.onComplete();
                            return;
                        }
                        other.subscribe(new Relay(observer, handle));
                    }
                });
            }
        };
    }
}
