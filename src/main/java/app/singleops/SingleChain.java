package app.singleops;

import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;
import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single chained onto another, chosen by kind: kind 0 hands the source's value to step (a
 * ValueMapper giving the next single) and ends as that single ends; kind 1 passes the source on
 * unchanged and runs step (an action) once, after it ended or was cancelled.
 */
public final class SingleChain extends Single2<Object> {
    public final Single2<?> source;
    public final Object step;
    public final int kind;

    public SingleChain(Single2<?> source, Object step, int kind) {
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver downstream) {
        if (this.kind == 0) {
            Chain chain = new Chain(downstream, (ValueMapper) this.step);
            downstream.onSubscribe(chain);
            this.source.subscribe(chain);
        } else {
            Finally relay = new Finally(downstream, this.step);
            this.source.subscribe(relay);
        }
    }

    /** Runs an action given as a Runnable or a ThrowingRunnable; a failure there is only reported. */
    static void runAction(Object action) {
        try {
            if (action instanceof ThrowingRunnable) {
                ((ThrowingRunnable) action).run();
            } else {
                ((Runnable) action).run();
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /** Kind 0: the source first, then the single the mapper makes of its value. */
    static final class Chain implements SingleObserver, Cancellable {
        final SingleObserver downstream;
        final ValueMapper mapper;
        final AtomicReference<Cancellable> current = new AtomicReference<>();
        final AtomicBoolean cancelled = new AtomicBoolean();

        Chain(SingleObserver downstream, ValueMapper mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                Cancellable c = current.getAndSet(null);
                if (c != null) c.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }

        void setCurrent(Cancellable disposable) {
            current.set(disposable);
            if (cancelled.get() && disposable != null) disposable.cancel();
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            setCurrent(disposable);
        }

        @Override
        public void onComplete() {
            onError(new java.util.NoSuchElementException("The source single completed without a value"));
        }

        @Override
        public void onError(Throwable error) {
            if (!cancelled.get()) downstream.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            if (cancelled.get()) return;
            Single2<?> next;
            try {
                next = (Single2<?>) mapper.apply(result);
                if (next == null) throw new NullPointerException("The mapper returned a null single");
            } catch (Throwable error) {
                downstream.onError(error);
                return;
            }
            next.subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    setCurrent(disposable);
                }

                @Override
                public void onComplete() {
                    Chain.this.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    Chain.this.onError(error);
                }

                @Override
                public void onSuccess(Object value) {
                    if (!cancelled.get()) downstream.onSuccess(value);
                }
            });
        }
    }

    /** Kind 1: everything passes on; the action runs once on success, error or cancel. */
    static final class Finally implements SingleObserver, Cancellable {
        final SingleObserver downstream;
        final Object action;
        final AtomicBoolean ran = new AtomicBoolean();
        Cancellable upstream;

        Finally(SingleObserver downstream, Object action) {
            this.downstream = downstream;
            this.action = action;
        }

        void runOnce() {
            if (ran.compareAndSet(false, true)) runAction(action);
        }

        @Override
        public void cancel() {
            if (upstream != null) upstream.cancel();
            runOnce();
        }

        @Override
        public boolean isCancelled() {
            return upstream != null && upstream.isCancelled();
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            this.upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runOnce();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
            runOnce();
        }

        @Override
        public void onSuccess(Object result) {
            downstream.onSuccess(result);
            runOnce();
        }
    }
}
