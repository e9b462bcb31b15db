package operators;

import app.functional.ValueMapper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A completable made of a single and a mapper (flatMapCompletable): when the single succeeds the
 * mapper turns its value into a completable, whose end is this one's end; an error of the single
 * or the mapper ends it at once. The kind is the caller's tag and does not change the chaining.
 */
public final class SupplierWrapper extends Sh.a_2 {
    public final int kind;
    public final Sh.t_2 source;
    public final Object mapper;

    public SupplierWrapper(int kind, Sh.t_2 source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        Serial handle = new Serial();
        observer.b(handle);
        source.h(new Sh.v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isDisposed()) {
                    return;
                }
                Sh.a_2 next;
                try {
                    next = (Sh.a_2) apply(value);
                    if (next == null) {
                        throw new NullPointerException("The mapper returned a null completable");
                    }
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                next.l(new Sh.c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.replace(disposable);
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                if (!handle.isDisposed()) {
                    observer.onError(error);
                }
            }
        });
    }

    private Object apply(Object value) throws Throwable {
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }

    /** The current upstream handle; disposing it disposes whichever step is running. */
    private static final class Serial extends AtomicReference<Th.c_2> implements Th.c_2 {
        private volatile boolean disposed;

        void replace(Th.c_2 next) {
            if (disposed) {
                next.c();
                return;
            }
            set(next);
            if (disposed) {
                next.c();
            }
        }

        @Override
        public void c() {
            disposed = true;
            Th.c_2 current = getAndSet(null);
            if (current != null) {
                current.c();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
