package app.rx;

import app.disposables.Cancellable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A deferred result that may be absent: each subscriber gets onSubscribe, then onSuccess with the
 * value, onComplete when there is none, or onError. Subclasses produce it in subscribeActual.
 */
public abstract class MaybeStream<T> extends Sh.g_2 {

    /** The Sh face of this maybe (one kind, two sets of names): an Sh observer gets the handle and the outcome. */
    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        subscribe(MaybeObserver.of(observer));
    }


    public abstract void subscribeActual(MaybeObserver observer);

    public final void subscribe(MaybeObserver observer) {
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

    /** The value, or no value when it is null. */
    public static <T> MaybeStream<T> of(T value) {
        return new Of<>(value);
    }

    public static <T> MaybeStream<T> error(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new Failed<>(error);
    }

    /** This one's value when predicate keeps it, else no value; a throwing predicate fails it. */
    public final MaybeStream<T> filter(java.util.function.Predicate predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        MaybeStream<T> source = this;
        return new MaybeStream<T>() {
            @Override
            public void subscribeActual(final MaybeObserver downstream) {
                final Flag handle = new Flag();
                downstream.onSubscribe(handle);
                source.subscribe(new Forward(downstream, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isCancelled()) return;
                        boolean keep;
                        try {
                            keep = predicate.test(value);
                        } catch (Throwable error) {
                            downstream.onError(error);
                            return;
                        }
                        if (keep) {
                            downstream.onSuccess(value);
                        } else {
                            downstream.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** This one's value, or other's when this one has none. */
    public final MaybeStream<T> switchIfEmpty(MaybeStream<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        return new SwitchIfEmpty<>(this, other);
    }

    /** This one's value, or the single's when this one has none (a single either way). */
    public final SingleStream<T> orElse(SingleStream<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        MaybeStream<T> source = this;
        return new SingleStream<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                final MaybeStream.Flag handle = new MaybeStream.Flag();
                observer.onSubscribe(handle);
                source.subscribe(new MaybeObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.current = disposable;
                        if (handle.isCancelled() && disposable != null) disposable.cancel();
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (!handle.isCancelled()) observer.onSuccess(value);
                    }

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
                            public void onSuccess(Object value) {
                                if (!handle.isCancelled()) observer.onSuccess(value);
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

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isCancelled()) observer.onError(error);
                    }
                });
            }
        };
    }

    static class Flag implements Cancellable {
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

    static final class Of<T> extends MaybeStream<T> {
        final T value;

        Of(T value) {
            this.value = value;
        }

        @Override
        public void subscribeActual(MaybeObserver observer) {
            Flag handle = new Flag();
            observer.onSubscribe(handle);
            if (handle.isCancelled()) return;
            if (value == null) observer.onComplete();
            else observer.onSuccess(value);
        }
    }

    static final class Failed<T> extends MaybeStream<T> {
        final Throwable error;

        Failed(Throwable error) {
            this.error = error;
        }

        @Override
        public void subscribeActual(MaybeObserver observer) {
            Flag handle = new Flag();
            observer.onSubscribe(handle);
            if (!handle.isCancelled()) observer.onError(error);
        }
    }

    static final class SwitchIfEmpty<T> extends MaybeStream<T> {
        final MaybeStream<T> source;
        final MaybeStream<? extends T> other;

        SwitchIfEmpty(MaybeStream<T> source, MaybeStream<? extends T> other) {
            this.source = source;
            this.other = other;
        }

        @Override
        public void subscribeActual(final MaybeObserver downstream) {
            final Flag handle = new Flag();
            downstream.onSubscribe(handle);
            source.subscribe(new Forward(downstream, handle) {
                @Override
                public void onComplete() {
                    if (!handle.isCancelled()) other.subscribe(new Forward(downstream, handle));
                }
            });
        }
    }

    /** Passes results on to downstream while its handle isn't cancelled. */
    static class Forward implements MaybeObserver {
        final MaybeObserver downstream;
        final Flag handle;

        Forward(MaybeObserver downstream, Flag handle) {
            this.downstream = downstream;
            this.handle = handle;
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            handle.current = disposable;
            if (handle.isCancelled() && disposable != null) disposable.cancel();
        }

        @Override
        public void onSuccess(Object value) {
            if (!handle.isCancelled()) downstream.onSuccess(value);
        }

        @Override
        public void onComplete() {
            if (!handle.isCancelled()) downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            if (!handle.isCancelled()) downstream.onError(error);
        }
    }

    /**
     * Subscribes callbacks for the value, an error and empty completion (each may be null); the
     * handle (a Disposable, as the stop editor keeps it with its others) ends the subscription.
     */
    public final app.disposables.Disposable subscribe(Object onSuccess, Object onError, Object onComplete) {
        final Th.c_2 handle = o(onSuccess, onError, onComplete);
        // Also a SubscriptionHandle, as the session keeps its sign-in subscription.
        abstract class Handle implements app.disposables.Disposable, disposables.SubscriptionHandle {
        }
        return new Handle() {
            @Override
            public void dispose() {
                handle.c();
            }

            @Override
            public boolean isDisposed() {
                return handle.isDisposed();
            }
        };
    }
}
