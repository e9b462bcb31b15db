package di;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A maybe that passes its source's outcome through a function, by kind: 0 turns the value into
 * another maybe and relays that one (flatMap), 1 maps the value (map), 2 turns an error into a
 * maybe to relay instead (onErrorResumeNext). The function is a Vh.i_2 or a java.util.function.Function.
 */
public final class v_2 extends Sh.g_2 {
    public final Sh.g_2 source;
    public final Object function;
    public final int kind;

    public v_2(Sh.g_2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        source.h(new Outcome(observer));
    }

    Object apply(Object value) throws Throwable {
        if (function instanceof Vh.i_2) {
            return ((Vh.i_2) function).apply(value);
        }
        if (function instanceof app.functional.ValueMapper) {
            return ((app.functional.ValueMapper) function).apply(value);
        }
        return ((java.util.function.Function) function).apply(value);
    }

    /** Receives the source's outcome and relays it as the kind says. */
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
            if (disposed) return;
            if (kind == 2) {
                downstream.onSuccess(value);
                return;
            }
            Object result;
            try {
                result = apply(value);
                if (result == null) throw new NullPointerException("The mapper returned a null value");
            } catch (Throwable error) {
                downstream.onError(error);
                return;
            }
            if (kind == 1) {
                downstream.onSuccess(result);
            } else {
                // A stream (the address search's chosen address, Observable.just) is relayed by its first value.
                relay(result instanceof app.rx.Observable ? ((app.rx.Observable) result).firstElement() : (Sh.g_2) result);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (disposed) return;
            if (kind != 2) {
                downstream.onError(error);
                return;
            }
            Object next;
            try {
                next = apply(error);
                if (next == null) throw new NullPointerException("The fallback maybe is null");
            } catch (Throwable failure) {
                downstream.onError(failure);
                return;
            }
            relay((Sh.g_2) next);
        }

        @Override
        public void onComplete() {
            if (!disposed) downstream.onComplete();
        }

        /** Subscribes the downstream to the next maybe, keeping its handle for disposal. */
        private void relay(Sh.g_2 next) {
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
