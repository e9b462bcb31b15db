package app.rx;






import app.disposal.Subscription;
import app.disposables.DisposableRef;
import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;

import java.util.Objects;

/**
 * Deferred source of one outcome: a value (onSuccess), plain completion, or an error, delivered to
 * each SingleObserver that subscribes. Subclasses deliver it in subscribeActual.
 */
public abstract class Single<T> extends Single2<T> {

    public abstract void subscribeActual(SingleObserver observer);

    /**
     * This single as a short-named completable, its value dropped: it completes when this succeeds
     * or completes without a value (the booking steps, which are completables); an error is first
     * handed to onError (a value consumer, or null for none) and then fails it. The booking screen
     * runs its pickup and ETA steps so.
     */
    public final Sh.a_2 i(Object onError) {
        Single<T> source = this;
        return new Sh.a_2() {
            @Override
            protected void subscribeActual(Sh.c_2 observer) {
                source.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        // A Disposable, as the completables' subscribe hooks take it (the transactions' TransactionsConsumer 1).
                        observer.b(new app.disposables.Disposable() {
                            @Override
                            public void cancel() {
                                disposable.cancel();
                            }

                            @Override
                            public boolean isCancelled() {
                                return disposable.isCancelled();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onError(Throwable error) {
                        try {
                            if (onError instanceof app.functional.ValueConsumer) {
                                ((app.functional.ValueConsumer<Object>) onError).accept(error);
                            } else if (onError instanceof Vh.f_2) {
                                ((Vh.f_2) onError).accept(error);
                            } else if (onError instanceof java.util.function.Consumer) {
                                ((java.util.function.Consumer<Object>) onError).accept(error);
                            }
                        } catch (Throwable handlerError) {
                            error.addSuppressed(handlerError);
                        }
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** A source that succeeds at once with value. */
    public static <T> Single<T> just(T value) {
        Objects.requireNonNull(value, "item is null");
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                observer.onSubscribe(new Handle());
                observer.onSuccess(value);
            }
        };
    }

    /** A source that fails at once with error. */
    public static <T> Single<T> error(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                observer.onSubscribe(new Handle());
                observer.onError(error);
            }
        };
    }

    /**
     * Runs action once this source succeeds or completes, before the outcome goes on; a throwing
     * action turns the outcome into that error.
     */
    public final Single<T> then(ThrowingRunnable action) {
        Objects.requireNonNull(action, "action is null");
        Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                source.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onComplete() {
                        try {
                            action.run();
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        try {
                            action.run();
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onSuccess(result);
                    }
                });
            }
        };
    }

    /**
     * Runs action once after the outcome (value, completion or error) has gone downstream, or when
     * the observer disposes first; an error of the action goes to the flows' error handler.
     */
    public final Single<T> doFinally(ThrowingRunnable action) {
        Objects.requireNonNull(action, "action is null");
        Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                java.util.concurrent.atomic.AtomicBoolean ran = new java.util.concurrent.atomic.AtomicBoolean();
                Runnable runOnce = () -> {
                    if (ran.compareAndSet(false, true)) {
                        try {
                            action.run();
                        } catch (Throwable error) {
                            app.flow.FlowErrors.reportError(error);
                        }
                    }
                };
                source.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        observer.onSubscribe(new Cancellable() {
                            @Override
                            public void dispose() {
                                disposable.cancel();
                                runOnce.run();
                            }

                            @Override
                            public boolean isDisposed() {
                                return disposable.isCancelled();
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

                    @Override
                    public void onSuccess(Object result) {
                        observer.onSuccess(result);
                        runOnce.run();
                    }
                });
            }
        };
    }

    /**
     * This single, subscribed to again each time it fails with an error the predicate accepts;
     * an error it refuses (or an error of the predicate) goes on to the observer.
     */
    public final Single<T> withRetry(java.util.function.Predicate<? super Throwable> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        Single<T> source = this;
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();
                source.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.current = disposable;
                        if (handle.disposed) {
                            disposable.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        boolean retry;
                        try {
                            retry = predicate.test(error);
                        } catch (Throwable failure) {
                            failure.addSuppressed(error);
                            observer.onError(failure);
                            return;
                        }
                        if (retry) {
                            resubscribe();
                        } else {
                            observer.onError(error);
                        }
                    }

                    private void resubscribe() {
                        if (pending.getAndIncrement() != 0) {
                            return;
                        }
                        do {
                            if (handle.disposed) {
                                return;
                            }
                            source.subscribe(this);
                        } while (pending.decrementAndGet() != 0);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        observer.onSuccess(result);
                    }
                });
            }
        };
    }

    /** The same as then(action): the action runs after this source succeeds or completes. */
    public final Single<T> andThen(ThrowingRunnable action) {
        return then(action);
    }

    /** Subscribes next once this source succeeds or completes; next's outcome goes downstream. */
    /** then, for a completable next step (the wallet chain's dispatching step): it runs after this one and the chain completes with it. */
    public final Single<Object> then(app.reactive.Completable2 next) {
        Objects.requireNonNull(next, "next is null");
        return then(new Single<Object>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                next.subscribe(new CompletableObserver() {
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
                });
            }
        });
    }

    /** then, for a next step of any single kind (the wallet chain's deferred callable): its value is the result. */
    public final Single<Object> thenEmit(Single2<?> next) {
        Objects.requireNonNull(next, "next is null");
        return then(new Single<Object>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                next.subscribe(observer);
            }
        });
    }

    public final <R> Single<R> then(Single<R> next) {
        Objects.requireNonNull(next, "next is null");
        Single<T> source = this;
        return new Single<R>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Handle handle = new Handle();
                observer.onSubscribe(handle);
                source.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.current = disposable;
                        if (handle.disposed) {
                            disposable.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        continueWithNext();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.disposed) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        continueWithNext();
                    }

                    private void continueWithNext() {
                        if (handle.disposed) {
                            return;
                        }
                        next.subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Cancellable disposable) {
                                handle.current = disposable;
                                if (handle.disposed) {
                                    disposable.cancel();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (!handle.disposed) {
                                    observer.onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (!handle.disposed) {
                                    observer.onError(error);
                                }
                            }

                            @Override
                            public void onSuccess(Object result) {
                                if (!handle.disposed) {
                                    observer.onSuccess(result);
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    /** Subscription handle; disposing it disposes whichever upstream is running. */
    /**
     * This source's value (none when it completes empty), then the items of next: next is
     * subscribed once this source has succeeded or completed; an error ends the stream.
     */
    public final StreamSource followedBy(StreamSource next) {
        Objects.requireNonNull(next, "next is null");
        Single<T> source = this;
        return observer -> {
            Handle handle = new Handle();
            observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                @Override
                public void dispose() {
                    handle.cancel();
                }

                @Override
                public boolean isDisposed() {
                    return handle.disposed;
                }
            });
            source.subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    handle.current = disposable;
                    if (handle.disposed) {
                        disposable.cancel();
                    }
                }

                @Override
                public void onComplete() {
                    continueWithNext();
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.disposed) {
                        observer.onError(error);
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    if (!handle.disposed) {
                        observer.onNext(result);
                    }
                    continueWithNext();
                }

                private void continueWithNext() {
                    if (handle.disposed) {
                        return;
                    }
                    next.subscribe(new StreamObserver() {
                        @Override
                        public void onSubscribe(app.rx.dispose.DisposableResource disposable) {
                            handle.current = new Cancellable() {
                                @Override
                                public void cancel() {
                                    disposable.dispose();
                                }

                                @Override
                                public boolean isCancelled() {
                                    return disposable.isDisposed();
                                }
                            };
                            if (handle.disposed) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onNext(Object value) {
                            if (!handle.disposed) {
                                observer.onNext(value);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (!handle.disposed) {
                                observer.onError(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!handle.disposed) {
                                observer.onComplete();
                            }
                        }
                    });
                }
            });
        };
    }

    static class Handle implements Cancellable {
        volatile boolean disposed;
        volatile Cancellable current;

        @Override
        public void cancel() {
            disposed = true;
            Cancellable upstream = current;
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
