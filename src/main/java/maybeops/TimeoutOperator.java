package maybeops;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The source's outcome, unless the timeout indicator signals first: then the source is cancelled
 * and the fallback is subscribed in its place.
 */
public final class TimeoutOperator extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final MaybeStream<?> timeoutIndicator;
    public final MaybeStream<?> fallback;

    public TimeoutOperator(MaybeStream<?> source, MaybeStream<?> timeoutIndicator, MaybeStream<?> fallback) {
        this.source = source;
        this.timeoutIndicator = timeoutIndicator;
        this.fallback = fallback;
    }

    /** This one, calling onSuccess with its value before passing it on. */
    public Maybe2<Object> tapSuccess(ValueConsumer onSuccess) {
        return doOnValue(onSuccess);
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        AtomicBoolean decided = new AtomicBoolean();
        Slot sourceSlot = new Slot();
        Slot timerSlot = new Slot();
        Slot fallbackSlot = new Slot();
        observer.onSubscribe(new Cancellable() {
            final AtomicBoolean cancelled = new AtomicBoolean();

            @Override
            public void cancel() {
                if (cancelled.compareAndSet(false, true)) {
                    decided.set(true);
                    sourceSlot.cancel();
                    timerSlot.cancel();
                    fallbackSlot.cancel();
                }
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }
        });
        timeoutIndicator.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                timerSlot.set(handle);
            }

            @Override
            public void onSuccess(Object value) {
                timeout();
            }

            @Override
            public void onComplete() {
                timeout();
            }

            @Override
            public void onError(Throwable error) {
                if (decided.compareAndSet(false, true)) {
                    sourceSlot.cancel();
                    observer.onError(error);
                }
            }

            private void timeout() {
                if (decided.compareAndSet(false, true)) {
                    sourceSlot.cancel();
                    fallback.subscribe(new MaybeObserver() {
                        @Override
                        public void onSubscribe(Cancellable handle) {
                            fallbackSlot.set(handle);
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
            }
        });
        if (decided.get()) {
            return;
        }
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                sourceSlot.set(handle);
            }

            @Override
            public void onSuccess(Object value) {
                if (decided.compareAndSet(false, true)) {
                    timerSlot.cancel();
                    observer.onSuccess(value);
                }
            }

            @Override
            public void onComplete() {
                if (decided.compareAndSet(false, true)) {
                    timerSlot.cancel();
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (decided.compareAndSet(false, true)) {
                    timerSlot.cancel();
                    observer.onError(error);
                }
            }
        });
    }

    /** Holds one stage's handle; a cancel before the handle arrives cancels it on arrival. */
    static final class Slot {
        private Cancellable handle;
        private boolean cancelled;

        synchronized void set(Cancellable handle) {
            if (cancelled) {
                if (handle != null) {
                    handle.cancel();
                }
            } else {
                this.handle = handle;
            }
        }

        void cancel() {
            Cancellable current;
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                cancelled = true;
                current = handle;
            }
            if (current != null) {
                current.cancel();
            }
        }
    }
}
