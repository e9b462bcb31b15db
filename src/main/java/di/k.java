package di;

import java.util.concurrent.atomic.AtomicBoolean;

import app.functional.ThrowingRunnable;

/**
 * A maybe that relays its source's outcome and then runs action once, whether the source ends with
 * a value, an error or plain completion, or the subscription is disposed first (a cache entry is
 * dropped this way once its load is over). The action may be a ThrowingRunnable, a Vh.a_2 or a
 * Runnable; an action that throws is reported to the uncaught-exception handler, as the outcome
 * has already been delivered. Kind 0 with a ci.i_2 timer instead waits for the timer before it
 * subscribes the source, and kind 1 (doOnSuccess) hands a value to the action (a Vh.f_2 or
 * ValueConsumer) before it passes it on.
 */
public final class k extends Sh.g_2 {

    public final Sh.g_2 source;
    public final Object action;
    public final int kind;

    public k(Sh.g_2 source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        if (kind == 0 && action instanceof ci.i_2) {
            subscribeAfter((ci.i_2) action, observer);
            return;
        }
        if (kind == 1) {
            source.h(new PeekSuccess(observer));
            return;
        }
        source.h(new Finally(observer));
    }

    /**
     * Kind 1 (doOnSuccess, as the driver search and the place search use it): a value is handed to
     * the action, then passed on; an error or completion is passed on. An action that throws fails
     * with its own error.
     */
    final class PeekSuccess implements Sh.i_2, Th.c_2 {
        final Sh.i_2 downstream;
        final java.util.concurrent.atomic.AtomicReference<Th.c_2> current = new java.util.concurrent.atomic.AtomicReference<>();
        volatile boolean disposed;

        PeekSuccess(Sh.i_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(Th.c_2 disposable) {
            if (current.compareAndSet(null, disposable)) {
                downstream.b(this);
            } else {
                current.set(disposable);
                if (disposed) {
                    disposable.c();
                }
            }
        }

        @Override
        public void onSuccess(Object value) {
            try {
                if (action instanceof Vh.f_2) {
                    ((Vh.f_2) action).accept(value);
                } else {
                    ((app.functional.ValueConsumer) action).accept(value);
                }
            } catch (Throwable failure) {
                downstream.onError(failure);
                return;
            }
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

        @Override
        public void c() {
            disposed = true;
            Th.c_2 running = current.get();
            if (running != null) {
                running.c();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Kind 0 with a timer (delaySubscription, as a search waits out its debounce): the source is
     * subscribed once the timer fires, and its outcome passed on; ending the handle first cancels
     * the timer, and later the source's subscription.
     */
    private void subscribeAfter(ci.i_2 timer, Sh.i_2 observer) {
        final java.util.concurrent.atomic.AtomicReference<Th.c_2> current = new java.util.concurrent.atomic.AtomicReference<>();
        final AtomicBoolean disposed = new AtomicBoolean();
        observer.b(new Th.c_2() {
            @Override
            public void c() {
                if (disposed.compareAndSet(false, true)) {
                    Th.c_2 running = current.getAndSet(null);
                    if (running != null) {
                        running.c();
                    }
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        current.set(timer.start(() -> {
            if (disposed.get()) {
                return;
            }
            source.h(new Sh.i_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    current.set(disposable);
                    if (disposed.get()) {
                        disposable.c();
                    }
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
        }));
    }

    void runAction() {
        try {
            if (action instanceof ThrowingRunnable) {
                ((ThrowingRunnable) action).run();
            } else if (action instanceof Vh.a_2) {
                ((Vh.a_2) action).run();
            } else {
                ((Runnable) action).run();
            }
        } catch (Throwable error) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        }
    }

    /** Passes each signal on, then runs the action the first time the maybe ends. */
    final class Finally extends AtomicBoolean implements Sh.i_2, Th.c_2 {
        final Sh.i_2 downstream;
        Th.c_2 upstream;

        Finally(Sh.i_2 downstream) {
            this.downstream = downstream;
        }

        private void finish() {
            if (compareAndSet(false, true)) {
                runAction();
            }
        }

        @Override
        public void b(Th.c_2 disposable) {
            upstream = disposable;
            downstream.b(this);
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
            finish();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
            finish();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            finish();
        }

        @Override
        public void c() {
            Th.c_2 current = upstream;
            if (current != null) {
                current.c();
            }
            finish();
        }

        @Override
        public boolean isDisposed() {
            Th.c_2 current = upstream;
            return current != null && current.isDisposed();
        }
    }
}
