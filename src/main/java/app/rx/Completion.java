package app.rx;

import app.disposables.Cancellable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Deferred work that ends in completion or an error, run anew for each CompletableObserver that
 * subscribes. Subclasses do the work in subscribeActual.
 */
public abstract class Completion extends Sh.a_2 {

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


    /**
     * Runs the work without callbacks; an error goes to the thread's uncaught-exception handler.
     * The returned handle cancels the work.
     */
    public final Cancellable subscribe() {
        Callbackless observer = new Callbackless();
        subscribe(observer);
        return observer;
    }

    /** Subscribes without an observer (the same as subscribe()); the handle ends the work. */
    public final Cancellable start() {
        return subscribe();
    }

    /**
     * Runs this, then gives the items of next once this completed; an error of this ends the
     * stream with that error and next never starts.
     */
    public final Observable2 thenStream(StreamSource next) {
        Objects.requireNonNull(next, "next is null");
        Completion first = this;
        return new Observable2() {
            @Override
            public void subscribeActual(StreamObserver observer) {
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
                        next.subscribe(new StreamObserver() {
                            @Override
                            public void onSubscribe(app.rx.dispose.DisposableResource upstream) {
                                sequence.replace(new Cancellable() {
                                    @Override
                                    public void dispose() {
                                        upstream.dispose();
                                    }

                                    @Override
                                    public boolean isDisposed() {
                                        return upstream.isDisposed();
                                    }
                                });
                            }

                            @Override
                            public void onNext(Object value) {
                                if (!sequence.isDisposed()) {
                                    observer.onNext(value);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (!sequence.isDisposed()) {
                                    observer.onError(error);
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (!sequence.isDisposed()) {
                                    observer.onComplete();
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

    /** The same as thenStream(next), under the name other versions of the code call it by. */
    public final Observable2 andThen(StreamSource next) {
        return thenStream(next);
    }

    /** Runs this, then next once this completed; an error of this skips next. */
    public final Completion then(Completion next) {
        Objects.requireNonNull(next, "next is null");
        Completion first = this;
        return new Completion() {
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


    /**
     * Runs the steps in order, each once the one before completed; the first error ends the
     * whole sequence. No steps complete at once.
     */
    public static Completion sequence(Completion... steps) {
        Completion result = null;
        for (Completion step : steps) {
            Objects.requireNonNull(step, "step is null");
            result = result == null ? step : result.then(step);
        }
        return result != null ? result : merge(new Completion[0]);
    }

    /**
     * Runs all sources at once and completes when all of them have; the first error is passed
     * on and the others are disposed. An empty array completes at once.
     */
    public static Completion merge(Completion[] sources) {
        Completion[] copy = sources.clone();
        for (Completion source : copy) {
            Objects.requireNonNull(source, "source is null");
        }
        return new Completion() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                Group group = new Group(copy.length);
                observer.onSubscribe(group);
                if (copy.length == 0) {
                    observer.onComplete();
                    return;
                }
                for (Completion source : copy) {
                    if (group.isDisposed()) {
                        return;
                    }
                    source.subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Cancellable upstream) {
                            group.add(upstream);
                        }

                        @Override
                        public void onComplete() {
                            if (group.decrementAndGet() == 0 && !group.isDisposed()) {
                                observer.onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (group.fail()) {
                                observer.onError(error);
                            }
                        }
                    });
                }
            }
        };
    }

    /** Handle over the merged sources; counts the ones still running. */
    static final class Group extends java.util.concurrent.atomic.AtomicInteger implements Cancellable {
        private final java.util.List<Cancellable> upstreams = new java.util.ArrayList<>();
        private volatile boolean disposed;

        Group(int count) {
            super(count);
        }

        void add(Cancellable upstream) {
            synchronized (upstreams) {
                if (!disposed) {
                    upstreams.add(upstream);
                    return;
                }
            }
            upstream.dispose();
        }

        /** True for the first failure only; disposes the other sources. */
        synchronized boolean fail() {
            if (disposed) {
                return false;
            }
            dispose();
            return true;
        }

        @Override
        public void cancel() {
            java.util.List<Cancellable> toDispose;
            synchronized (upstreams) {
                disposed = true;
                toDispose = new java.util.ArrayList<>(upstreams);
                upstreams.clear();
            }
            for (Cancellable upstream : toDispose) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isCancelled() {
            return disposed;
        }
    }

    /** Handle over whichever of the chained sources is running. */
    static final class Sequence extends AtomicReference<Cancellable> implements Cancellable {
        private volatile boolean disposed;

        void replace(Cancellable upstream) {
            if (disposed) {
                upstream.dispose();
            } else {
                set(upstream);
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
