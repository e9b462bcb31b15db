package di;

import java.util.concurrent.atomic.AtomicReference;

import app.functional.ValueMapper;
import app.functional.ValueSupplier;

/**
 * A maybe that turns each outcome of its source into another maybe and relays that one: a value
 * through onSuccess, an error through onError, completion without a value through onComplete.
 */
public final class t_2 extends Sh.g_2 {

    public final Sh.g_2 source;
    public final ValueMapper onSuccess;
    public final ValueMapper onError;
    public final ValueSupplier onComplete;

    public t_2(Sh.g_2 source, ValueMapper onSuccess, ValueMapper onError, ValueSupplier onComplete) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        source.h(new Outcome(observer));
    }

    /** Receives the source's outcome, then subscribes the observer to the maybe it maps to. */
    final class Outcome extends AtomicReference<Th.c_2> implements Sh.i_2, Th.c_2 {
        final Sh.i_2 downstream;
        volatile boolean disposed;

        Outcome(Sh.i_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(Th.c_2 disposable) {
            if (compareAndSet(null, disposable)) {
                downstream.b(this);
            } else {
                disposable.c();
            }
        }

        @Override
        public void onSuccess(Object value) {
            next(0, value);
        }

        @Override
        public void onError(Throwable error) {
            next(1, error);
        }

        @Override
        public void onComplete() {
            next(2, null);
        }

        private void next(int outcome, Object value) {
            if (disposed) return;
            Sh.g_2 next;
            try {
                Object mapped;
                if (outcome == 0) mapped = onSuccess.apply(value);
                else if (outcome == 1) mapped = onError.apply(value);
                else mapped = onComplete.get();
                if (mapped == null) throw new NullPointerException("The mapped maybe is null");
                // A stream given (the ETA search's empty outcome, observables.EmptySource) counts by its first item.
                next = mapped instanceof app.rx.Observable ? ((app.rx.Observable<?>) mapped).firstElement() : (Sh.g_2) mapped;
            } catch (Throwable error) {
                downstream.onError(error);
                return;
            }
            next.h(new Sh.i_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    set(disposable);
                    if (disposed) disposable.c();
                }

                @Override
                public void onSuccess(Object result) {
                    downstream.onSuccess(result);
                }

                @Override
                public void onError(Throwable error) {
                    downstream.onError(error);
                }

                @Override
                public void onComplete() {
                    downstream.onComplete();
                }
            });
        }

        @Override
        public void c() {
            disposed = true;
            Th.c_2 current = getAndSet(null);
            if (current != null) current.c();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
