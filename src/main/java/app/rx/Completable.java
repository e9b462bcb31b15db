package app.rx;

import app.disposables.Cancellable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Deferred work that ends in completion or an error, run anew for each CompletableObserver that
 * subscribes. Subclasses do the work in subscribeActual.
 */
public abstract class Completable extends Sh.a_2 {

    /** The Sh face of this completable (one kind, two sets of names): an Sh observer gets the handle and the end. */
    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        subscribe(CompletableObserver.of(observer));
    }


    public abstract void subscribeActual(CompletableObserver observer);

    public final void subscribe(CompletableObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Subscribes observer and returns it, for chaining. */
    public final <E extends CompletableObserver> E subscribeWith(E observer) {
        subscribe(observer);
        return observer;
    }

    /**
     * Runs the work without callbacks; an error goes to the thread's uncaught-exception handler.
     * The returned handle cancels the work.
     */
    public final Cancellable subscribe() {
        Callbackless observer = new Callbackless();
        subscribe(observer);
        return observer;
    }

    public final Cancellable start() {
        return subscribe();
    }

    /** Completes at once; the value only marks the source a filter is applied to. */
    public static Completable of(Object value) {
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                Callbackless done = new Callbackless();
                done.dispose();
                observer.onSubscribe(done);
                observer.onComplete();
            }
        };
    }

    /** Hands an error to onError before it goes on (doOnError); a throwing consumer adds its error. */
    public final Completable doOnError(app.functional.ValueConsumer onError) {
        Objects.requireNonNull(onError, "onError is null");
        Completable source = this;
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                source.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        observer.onSubscribe(upstream);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        try {
                            onError.accept(error);
                        } catch (Throwable consumerError) {
                            error.addSuppressed(consumerError);
                        }
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** Runs action once after completion or an error has gone on, or on dispose (doFinally); its error is dropped to the thread's handler. */
    public final Completable doFinally(app.functional.ThrowingRunnable action) {
        Objects.requireNonNull(action, "action is null");
        Completable source = this;
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                java.util.concurrent.atomic.AtomicBoolean ran = new java.util.concurrent.atomic.AtomicBoolean();
                Runnable runOnce = () -> {
                    if (ran.compareAndSet(false, true)) {
                        try {
                            action.run();
                        } catch (Throwable error) {
                            Thread thread = Thread.currentThread();
                            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
                        }
                    }
                };
                source.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        observer.onSubscribe(new Cancellable() {
                            @Override
                            public void cancel() {
                                upstream.cancel();
                                runOnce.run();
                            }

                            @Override
                            public boolean isCancelled() {
                                return upstream.isCancelled();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                        runOnce.run();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                        runOnce.run();
                    }
                });
            }
        };
    }

    /** Runs this, then next once this completed; an error of this skips next. */
    /** Runs next after this one completes (the same as then); an error skips next. */
    public final Completable andThen(Completable next) {
        return then(next);
    }

    public final Completable then(Completable next) {
        Objects.requireNonNull(next, "next is null");
        Completable first = this;
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                Sequence sequence = new Sequence();
                observer.onSubscribe(sequence);
                first.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        sequence.replace(upstream);
                    }

                    @Override
                    public void onComplete() {
                        if (sequence.isDisposed()) {
                            return;
                        }
                        next.subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Cancellable upstream) {
                                sequence.replace(upstream);
                            }

                            @Override
                            public void onComplete() {
                                if (!sequence.isDisposed()) {
                                    observer.onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (!sequence.isDisposed()) {
                                    observer.onError(error);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!sequence.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                });
            }
        };
    }

    public final Completable concatWith(Completable next) {
        return then(next);
    }

    /** A single that succeeds with value once this completes; an error goes on as it is. */
    public final <T> Single<T> toSingleWith(T value) {
        Objects.requireNonNull(value, "completionValue is null");
        Completable source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Sequence sequence = new Sequence();
                observer.onSubscribe(sequence);
                source.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        sequence.replace(upstream);
                    }

                    @Override
                    public void onComplete() {
                        if (!sequence.isDisposed()) {
                            observer.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!sequence.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                });
            }
        };
    }

    /** A single that subscribes next once this completes and gives next's outcome; an error of this goes on instead. */
    public final <T> Single2<T> thenSingle(Single2<T> next) {
        Objects.requireNonNull(next, "next is null");
        Completable first = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Sequence sequence = new Sequence();
                observer.onSubscribe(sequence);
                first.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        sequence.replace(upstream);
                    }

                    @Override
                    public void onComplete() {
                        if (sequence.isDisposed()) {
                            return;
                        }
                        next.subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Cancellable upstream) {
                                sequence.replace(upstream);
                            }

                            @Override
                            public void onSuccess(Object result) {
                                if (!sequence.isDisposed()) {
                                    observer.onSuccess(result);
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (!sequence.isDisposed()) {
                                    observer.onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (!sequence.isDisposed()) {
                                    observer.onError(error);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!sequence.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                });
            }
        };
    }

    /** Handle over whichever of the chained sources is running. */
    static final class Sequence extends AtomicReference<Cancellable> implements Cancellable {
        private volatile boolean disposed;

        void replace(Cancellable upstream) {
            if (disposed) {
                upstream.dispose();
            } else {
                set(upstream);
                if (disposed) {
                    cancel();
                }
            }
        }

        @Override
        public void cancel() {
            disposed = true;
            Cancellable upstream = getAndSet(null);
            if (upstream != null) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isCancelled() {
            return disposed;
        }
    }

    /** Observer of subscribe(): drops completion, reports an error as uncaught. */
    static final class Callbackless extends AtomicReference<Cancellable> implements CompletableObserver, Cancellable {
        private volatile boolean disposed;

        @Override
        public void onSubscribe(Cancellable upstream) {
            if (disposed) {
                upstream.dispose();
            } else {
                set(upstream);
                if (disposed) {
                    cancel();
                }
            }
        }

        @Override
        public void onComplete() {
            set(null);
        }

        @Override
        public void onError(Throwable error) {
            set(null);
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, error);
            }
        }

        @Override
        public void cancel() {
            disposed = true;
            Cancellable upstream = getAndSet(null);
            if (upstream != null) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isCancelled() {
            return disposed;
        }
    }
}
