package Zh;

import Sh.g_2;
import Sh.i_2;
import Sh.t_2;
import Sh.v_2;

import java.util.Objects;

/**
 * A single's value mapped to a maybe, whose outcome this maybe gives (flat-map to a maybe): an
 * error of either ends it with that error.
 */
public final class e_2 extends g_2 {
    public final t_2 source;
    public final Object mapper;
    public final int kind;

    public e_2(t_2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(i_2 observer) {
        Handle handle = new Handle();
        observer.b(handle);
        this.source.h(new v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.set(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isDisposed()) {
                    return;
                }
                g_2 next;
                try {
                    Object mapped = Objects.requireNonNull(apply(value), "The mapper returned a null MaybeSource");
                    // A stream given (the document save's answer, TaggedCallback 4) counts by its first item.
                    next = mapped instanceof app.rx.Observable ? ((app.rx.Observable<?>) mapped).firstElement() : (g_2) mapped;
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.h(new i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.set(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (!handle.isDisposed()) {
                            observer.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isDisposed()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            observer.onComplete();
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
        if (this.mapper instanceof Vh.i_2) {
            return ((Vh.i_2) this.mapper).apply(value);
        }
        if (this.mapper instanceof app.functional.ValueMapper) {
            return ((app.functional.ValueMapper) this.mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) this.mapper).apply(value);
    }

    /** The current upstream handle; ending it ends the one in place, and any set later. */
    static final class Handle implements Th.c_2 {
        private Th.c_2 current;
        private boolean disposed;

        synchronized void set(Th.c_2 next) {
            if (this.disposed) {
                next.c();
                return;
            }
            this.current = next;
        }

        @Override
        public void c() {
            Th.c_2 toEnd;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                this.disposed = true;
                toEnd = this.current;
                this.current = null;
            }
            if (toEnd != null) {
                toEnd.c();
            }
        }

        @Override
        public synchronized boolean isDisposed() {
            return this.disposed;
        }
    }
}
