package app.reactive;

import app.disposable.DisposableSource;
import app.disposables.Cancellable;
import app.rx.CompletableObserver;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A deferred piece of work with no value: each subscriber gets onSubscribe, then onComplete or
 * onError. Subclasses do the work in subscribeActual; concatArray and andThen run several in turn.
 */
public abstract class Completable2 extends Sh.a_2 implements rx.Job {

    /** The Sh face of this completable (one kind, two sets of names): an Sh observer gets the handle and the end. */
    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        subscribe(CompletableObserver.of(observer));
    }


    public abstract void subscribeActual(CompletableObserver observer);

    public final void subscribe(CompletableObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Runs it for its effect alone: completion ends it, an error goes to the current thread's
     * uncaught-exception handler; the handle calls it off.
     */
    public final DisposableSource subscribe() {
        EffectObserver observer = new EffectObserver();
        subscribe(observer);
        return observer;
    }

    /** subscribe(), under the name the image share screen starts its saves by. */
    public final DisposableSource start() {
        return subscribe();
    }

    /**
     * This completable as a Single: completion goes on as the Single's completion; on error, goes
     * on with the Single the function gives for that error (SendManager.sendCompletable's
     * handleError). Calling the result off cancels whichever source runs.
     */
    public final app.rx.Single<Object> onErrorResumeWith(app.functional.ValueMapper fallback) {
        Objects.requireNonNull(fallback, "fallback is null");
        Completable2 source = this;
        return new app.rx.Single<Object>() {
            @Override
            public void subscribeActual(app.rx.SingleObserver observer) {
                AtomicReference<Cancellable> current = new AtomicReference<>();
                AtomicBoolean cancelled = new AtomicBoolean();
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        cancelled.set(true);
                        Cancellable upstream = current.get();
                        if (upstream != null) {
                            upstream.cancel();
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        return cancelled.get();
                    }
                });
                source.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        current.set(disposable);
                    }

                    @Override
                    public void onComplete() {
                        if (!cancelled.get()) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (cancelled.get()) {
                            return;
                        }
                        app.rx.Single2<?> next;
                        try {
                            next = (app.rx.Single2<?>) fallback.apply(error);
                        } catch (Throwable e) {
                            observer.onError(e);
                            return;
                        }
                        next.subscribe(new app.rx.SingleObserver() {
                            @Override
                            public void onSubscribe(Cancellable disposable) {
                                current.set(disposable);
                                if (cancelled.get() && disposable != null) disposable.cancel();
                            }

                            @Override
                            public void onComplete() {
                                if (!cancelled.get()) observer.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (!cancelled.get()) observer.onError(e);
                            }

                            @Override
                            public void onSuccess(Object result) {
                                if (!cancelled.get()) observer.onSuccess(result);
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * This completable, then value as the Single's success once it completes (RxJava's
     * toSingleDefault; DispatchAdapter2 kind 27 gives the saved registry so); an error goes on as it is.
     */
    public final app.rx.Single<Object> withValue(final Object value) {
        Completable2 source = this;
        return new app.rx.Single<Object>() {
            @Override
            public void subscribeActual(app.rx.SingleObserver observer) {
                source.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onComplete() {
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

    /** The observer of subscribe(): keeps the upstream handle so that dispose can cancel it. */
    static final class EffectObserver implements CompletableObserver, DisposableSource {
        final AtomicReference<Cancellable> upstream = new AtomicReference<>();
        volatile boolean disposed;

        @Override
        public void onSubscribe(Cancellable disposable) {
            upstream.set(disposable);
            if (disposed && disposable != null) {
                disposable.cancel();
            }
        }

        @Override
        public void onComplete() {
            disposed = true;
        }

        @Override
        public void onError(Throwable error) {
            disposed = true;
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, error);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            Cancellable current = upstream.getAndSet(null);
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Runs the sources one after another; the first error stops the rest. */
    public static Completable2 concatArray(Completable2... sources) {
        Objects.requireNonNull(sources, "sources is null");
        return new Concat(sources.clone());
    }

    /** This, then next. */
    public final Completable2 andThen(Completable2 next) {
        Objects.requireNonNull(next, "next is null");
        return concatArray(this, next);
    }

    /** This, then the maybe in its Sh form (as DocumentManager.persist gives it): its outcome once this has completed. */
    public final Sh.g_2 andThen(final Sh.g_2 next) {
        Objects.requireNonNull(next, "next is null");
        final Completable2 first = this;
        return new Sh.g_2() {
            @Override
            protected void subscribeActual(final Sh.i_2 observer) {
                final AtomicReference<Th.c_2> maybe = new AtomicReference<>();
                final AtomicBoolean disposed = new AtomicBoolean();
                first.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(final Cancellable upstream) {
                        observer.b(new Th.c_2() {
                            @Override
                            public void c() {
                                disposed.set(true);
                                upstream.cancel();
                                Th.c_2 running = maybe.get();
                                if (running != null) running.c();
                            }

                            @Override
                            public boolean isDisposed() {
                                return disposed.get();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        next.h(new Sh.i_2() {
                            @Override
                            public void b(Th.c_2 disposable) {
                                maybe.set(disposable);
                                if (disposed.get()) disposable.c();
                            }

                            @Override
                            public void onSuccess(Object value) {
                                observer.onSuccess(value);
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

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** This, then the maybe: its value, completion or error once this has completed. */
    public final <T> app.rx.MaybeStream<T> thenEmit(final app.rx.MaybeStream<T> next) {
        Objects.requireNonNull(next, "next is null");
        final Completable2 first = this;
        return new app.rx.MaybeStream<T>() {
            @Override
            public void subscribeActual(final app.rx.MaybeObserver downstream) {
                final AtomicReference<Cancellable> current = new AtomicReference<>();
                final AtomicBoolean cancelled = new AtomicBoolean();
                downstream.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        cancelled.set(true);
                        Cancellable running = current.get();
                        if (running != null) {
                            running.cancel();
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        return cancelled.get();
                    }
                });
                first.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        current.set(disposable);
                    }

                    @Override
                    public void onComplete() {
                        if (cancelled.get()) {
                            return;
                        }
                        next.subscribe(new app.rx.MaybeObserver() {
                            @Override
                            public void onSubscribe(Cancellable disposable) {
                                current.set(disposable);
                            }

                            @Override
                            public void onSuccess(Object value) {
                                downstream.onSuccess(value);
                            }

                            @Override
                            public void onComplete() {
                                downstream.onComplete();
                            }

                            @Override
                            public void onError(Throwable error) {
                                downstream.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        downstream.onError(error);
                    }
                });
            }
        };
    }

    /** This, then the single: its value (or error) once this has completed. */
    public final <T> app.rx.Single2<T> andThen(final app.rx.Single2<T> next) {
        Objects.requireNonNull(next, "next is null");
        final Completable2 first = this;
        return new app.rx.Single2<T>() {
            @Override
            public void subscribeActual(final app.rx.SingleObserver downstream) {
                final Handle handle = new Handle();
                downstream.onSubscribe(handle);
                first.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.current = disposable;
                        if (handle.isCancelled() && disposable != null) disposable.cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (handle.isCancelled()) return;
                        next.subscribe(new app.rx.SingleObserver() {
                            @Override
                            public void onSubscribe(Cancellable disposable) {
                                handle.current = disposable;
                                if (handle.isCancelled() && disposable != null) disposable.cancel();
                            }

                            @Override
                            public void onComplete() {
                                if (!handle.isCancelled()) downstream.onComplete();
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (!handle.isCancelled()) downstream.onError(error);
                            }

                            @Override
                            public void onSuccess(Object result) {
                                if (!handle.isCancelled()) downstream.onSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isCancelled()) downstream.onError(error);
                    }
                });
            }
        };
    }

    /** A handle whose cancel marks it and cancels the step running now. */
    static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();
        volatile Cancellable current;

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                Cancellable c = current;
                if (c != null) c.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }

    static final class Concat extends Completable2 {
        final Completable2[] sources;

        Concat(Completable2[] sources) {
            this.sources = sources;
        }

        @Override
        public void subscribeActual(CompletableObserver downstream) {
            Handle handle = new Handle();
            downstream.onSubscribe(handle);
            next(downstream, handle, 0);
        }

        void next(final CompletableObserver downstream, final Handle handle, final int index) {
            if (handle.isCancelled()) return;
            if (index == sources.length) {
                downstream.onComplete();
                return;
            }
            Completable2 source = sources[index];
            if (source == null) {
                downstream.onError(new NullPointerException("A source is null"));
                return;
            }
            source.subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    handle.current = disposable;
                    if (handle.isCancelled() && disposable != null) disposable.cancel();
                }

                @Override
                public void onComplete() {
                    next(downstream, handle, index + 1);
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.isCancelled()) downstream.onError(error);
                }
            });
        }
    }
}
