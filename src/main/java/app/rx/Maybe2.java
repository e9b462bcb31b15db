package app.rx;

import java.util.Objects;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.dispose.DisposableResource;

/**
 * A deferred result that may be absent (a MaybeStream) with the operators screens chain on it:
 * made from a value (just) or a possibly null one (fromNullable, ofNullable); falling back to
 * another maybe (switchIfEmpty), a single (orElse) or a value (defaultIfEmpty) when empty; seen
 * as a stream (toObservable); with a look at the value as it passes (doOnValue).
 */
public abstract class Maybe2<T> extends MaybeStream<T> {

    /** A maybe with value, which must not be null. */
    public static <T> Maybe2<T> just(T value) {
        Objects.requireNonNull(value, "item is null");
        return wrap(MaybeStream.of(value));
    }

    /** A maybe with value, or an empty one when it is null. */
    public static <T> Maybe2<T> fromNullable(T value) {
        return wrap(MaybeStream.of(value));
    }

    public static <T> Maybe2<T> ofNullable(T value) {
        return fromNullable(value);
    }

    /** source as a Maybe2. */
    public static <T> Maybe2<T> wrap(MaybeStream<T> source) {
        if (source instanceof Maybe2) return (Maybe2<T>) source;
        return new Maybe2<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** This one's value, or other's when this one has none. */
    public final Maybe2<T> switchIfEmpty(Maybe2<? extends T> other) {
        return wrap(switchIfEmpty((MaybeStream<? extends T>) other));
    }

    /**
     * This one's value, or the single's result when this one has none (orElse), as a maybe so that
     * it can go on as one (toObservable).
     */
    public final Maybe2<T> switchIfEmpty(Single2<? extends T> other) {
        Single2<T> result = orElse(other);
        return new Maybe2<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                result.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(app.disposables.Cancellable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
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
        };
    }

    /** This one's value, or other's result when this one has none. */
    public final Single2<T> orElse(Single2<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        MaybeStream<T> source = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                MaybeStream.Flag handle = new MaybeStream.Flag();
                observer.onSubscribe(handle);
                source.subscribe(new Forward(asMaybeObserver(observer), handle) {
                    @Override
                    public void onComplete() {
                        if (handle.isCancelled()) return;
                        other.subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Cancellable disposable) {
                                handle.current = disposable;
                                if (handle.isCancelled() && disposable != null) disposable.cancel();
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (!handle.isCancelled()) observer.onError(error);
                            }

                            @Override
                            public void onSuccess(Object result) {
                                if (!handle.isCancelled()) observer.onSuccess(result);
                            }
                        });
                    }
                });
            }
        };
    }

    /** This one's value, or value when this one has none. */
    public final Single2<T> defaultIfEmpty(T value) {
        Objects.requireNonNull(value, "defaultItem is null");
        return orElse(Single2.just(value));
    }

    /** This one's value, or value when this one has none (defaultIfEmpty), under the name the tariff screen's fare request calls. */
    public final Single2<T> toSingle(T value) {
        return defaultIfEmpty(value);
    }

    /** This one, with onError told each error before the error goes on downstream. */
    public final Maybe2<T> doOnError(ValueConsumer onError) {
        MaybeStream<T> source = this;
        return new Maybe2<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(new MaybeObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        try {
                            onError.accept(error);
                        } catch (Throwable thrown) {
                            error.addSuppressed(thrown);
                        }
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** A stream of this one's value (if any), then completion. */
    public final Observable2<T> toObservable() {
        MaybeStream<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Flag handle = new Flag();
                observer.onSubscribe(new DisposableResource() {
                    @Override
                    public void dispose() {
                        handle.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return handle.isCancelled();
                    }
                });
                source.subscribe(new Forward(null, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isCancelled()) return;
                        observer.onNext(value);
                        observer.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isCancelled()) observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isCancelled()) observer.onError(error);
                    }
                });
            }
        };
    }

    /** Calls onValue with the value before passing it on. */
    public final Maybe2<T> doOnValue(ValueConsumer onValue) {
        Objects.requireNonNull(onValue, "onSuccess is null");
        MaybeStream<T> source = this;
        return new Maybe2<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                Flag handle = new Flag();
                observer.onSubscribe(handle);
                source.subscribe(new Forward(observer, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isCancelled()) return;
                        try {
                            onValue.accept(value);
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onSuccess(value);
                    }
                });
            }
        };
    }

    /** doOnValue, under the name the waypoint screen calls (WaypointConsumer). */
    public final Maybe2<T> doOnSuccess(ValueConsumer onSuccess) {
        return doOnValue(onSuccess);
    }

    /**
     * Runs the action once, after this maybe has ended (with a value, empty or with an error) or
     * after it is cancelled. An action that throws goes to the thread's uncaught exception handler.
     */
    public final Maybe2<T> doFinally(Vh.a_2 action) {
        Objects.requireNonNull(action, "onFinally is null");
        MaybeStream<T> source = this;
        return new Maybe2<T>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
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
                Flag handle = new Flag() {
                    @Override
                    public void cancel() {
                        super.cancel();
                        runOnce.run();
                    }
                };
                observer.onSubscribe(handle);
                source.subscribe(new Forward(observer, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        super.onSuccess(value);
                        runOnce.run();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        runOnce.run();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        runOnce.run();
                    }
                });
            }
        };
    }

    /**
     * This maybe's value passed through mapper (written for payment.checkout.TaskFactory): a maybe
     * the mapper returns is followed, a completable it returns ends this one when it ends, any
     * other result is the value (null: no value). No value or an error passes through unmapped.
     */
    public final Maybe2<Object> flatMapResult(java.util.function.Function<Object, ?> mapper) {
        MaybeStream<T> source = this;
        return new Maybe2<Object>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(new MaybeObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        Object result;
                        try {
                            result = mapper.apply(value);
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        if (result instanceof MaybeStream) {
                            ((MaybeStream<?>) result).subscribe(observer);
                        } else if (result instanceof Completable) {
                            ((Completable) result).subscribe(new CompletableObserver() {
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
                        } else if (result == null) {
                            observer.onComplete();
                        } else {
                            observer.onSuccess(result);
                        }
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
        };
    }

    /** The same as ignoreValue: completes when this maybe ends (TaskFactory's name for it). */
    public final Completable toCompletable() {
        return ignoreValue();
    }

    /** Completes when this maybe ends, with or without a value; the value is dropped. */
    public final Completable ignoreValue() {
        MaybeStream<T> source = this;
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                Flag handle = new Flag();
                observer.onSubscribe(handle);
                source.subscribe(new Forward(null, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        if (!handle.isCancelled()) observer.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isCancelled()) observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isCancelled()) observer.onError(error);
                    }
                });
            }
        };
    }

    private static MaybeObserver asMaybeObserver(SingleObserver observer) {
        return new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        };
    }

    /** This one's value, or other's result when this one has none (orElse, under the name the device checks call). */
    public final Single2<T> orElseSingle(Single2<? extends T> other) {
        return orElse(other);
    }

    /** This one's value, or value when this one has none (defaultIfEmpty, under the name the device checks call). */
    public final Single2<T> toSingleOr(T value) {
        return defaultIfEmpty(value);
    }
}
