package Zh;

import Sh.a_2;
import Sh.c_2;
import Sh.g_2;
import Sh.l;
import Sh.m_2;
import Sh.n_2;
import Sh.t_2;

import java.util.Objects;

/**
 * A stream that maps each item of its source to an inner source (a maybe, a single, a completable
 * or a stream) and relays only the latest one (switch-map): a new item ends the inner source in
 * place. It completes once the source and the inner source in place have completed; an error of
 * either ends it with that error. kind is the variant its caller asked for; each switches the same
 * way, whatever inner source the function gives.
 */
public final class d_2 extends l {
    public final m_2 source;
    public final Object mapper;
    public final int kind;

    public d_2(m_2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        new Switch(observer).start();
    }

    private Object apply(Object value) throws Throwable {
        if (this.mapper instanceof Vh.i_2) {
            return ((Vh.i_2) this.mapper).apply(value);
        }
        if (this.mapper instanceof app.functional.ValueMapper) {
            return ((app.functional.ValueMapper) this.mapper).apply(value);
        }
        if (this.mapper instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) this.mapper).invoke(value);
        }
        return ((java.util.function.Function<Object, Object>) this.mapper).apply(value);
    }

    /** The subscription of one observer: the source's handle, the inner one in place and its generation. */
    final class Switch implements n_2, Th.c_2 {
        final n_2 downstream;
        Th.c_2 upstream;
        Th.c_2 inner;
        int generation;
        boolean innerActive;
        boolean sourceDone;
        boolean terminated;
        volatile boolean disposed;

        Switch(n_2 downstream) {
            this.downstream = downstream;
        }

        void start() {
            downstream.b(this);
            source.d(this);
        }

        @Override
        public void b(Th.c_2 disposable) {
            synchronized (this) {
                if (!disposed) {
                    upstream = disposable;
                    return;
                }
            }
            disposable.c();
        }

        @Override
        public void onNext(Object value) {
            Object next;
            try {
                next = Objects.requireNonNull(apply(value), "The mapper returned a null source");
            } catch (Throwable error) {
                fail(error);
                return;
            }
            Th.c_2 previous;
            int current;
            synchronized (this) {
                if (terminated || disposed) {
                    return;
                }
                previous = inner;
                inner = null;
                current = ++generation;
                innerActive = true;
            }
            if (previous != null) {
                previous.c();
            }
            subscribeInner(next, current);
        }

        private void subscribeInner(Object next, int current) {
            Inner observer = new Inner(current);
            if (next instanceof g_2) {
                ((g_2) next).toStream().d(observer);
            } else if (next instanceof t_2) {
                ((t_2) next).l().d(observer);
            } else if (next instanceof a_2) {
                ((a_2) next).l(new c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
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
            } else {
                ((m_2) next).d(observer);
            }
        }

        @Override
        public void onError(Throwable error) {
            fail(error);
        }

        @Override
        public void onComplete() {
            boolean end;
            synchronized (this) {
                sourceDone = true;
                end = !innerActive && !terminated && !disposed;
                if (end) {
                    terminated = true;
                }
            }
            if (end) {
                downstream.onComplete();
            }
        }

        void fail(Throwable error) {
            synchronized (this) {
                if (terminated || disposed) {
                    return;
                }
                terminated = true;
            }
            c();
            downstream.onError(error);
        }

        @Override
        public void c() {
            Th.c_2 up;
            Th.c_2 in;
            synchronized (this) {
                disposed = true;
                up = upstream;
                in = inner;
                upstream = null;
                inner = null;
            }
            if (up != null) {
                up.c();
            }
            if (in != null) {
                in.c();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /** Relays the items of one inner source while it is the one in place. */
        final class Inner implements n_2 {
            final int id;

            Inner(int id) {
                this.id = id;
            }

            @Override
            public void b(Th.c_2 disposable) {
                synchronized (Switch.this) {
                    if (!disposed && generation == id) {
                        inner = disposable;
                        return;
                    }
                }
                disposable.c();
            }

            @Override
            public void onNext(Object value) {
                synchronized (Switch.this) {
                    if (terminated || disposed || generation != id) {
                        return;
                    }
                    downstream.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                synchronized (Switch.this) {
                    if (generation != id) {
                        return;
                    }
                }
                fail(error);
            }

            @Override
            public void onComplete() {
                boolean end;
                synchronized (Switch.this) {
                    if (generation != id) {
                        return;
                    }
                    innerActive = false;
                    inner = null;
                    end = sourceDone && !terminated && !disposed;
                    if (end) {
                        terminated = true;
                    }
                }
                if (end) {
                    downstream.onComplete();
                }
            }
        }
    }
}
