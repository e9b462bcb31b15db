package fi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import Sh.a_2;
import Sh.c_2;
import Sh.m_2;
import Sh.n_2;

/**
 * A completable that maps each item of the source stream to a completable (mapper) and runs them
 * all (flat-map to completable): it completes once the source and every mapped completable have
 * completed, and fails on the first error.
 */
public final class J_2 extends a_2 {
    public final m_2 source;
    public final Object mapper;

    public J_2(m_2 source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(c_2 observer) {
        Handles handles = new Handles();
        observer.b(handles);
        AtomicInteger running = new AtomicInteger(1); // the source counts as one until it completes
        AtomicBoolean terminated = new AtomicBoolean();

        class Inner implements c_2 {
            private Th.c_2 handle;

            @Override
            public void b(Th.c_2 disposable) {
                handle = disposable;
                handles.add(disposable);
            }

            @Override
            public void onComplete() {
                handles.remove(handle);
                if (running.decrementAndGet() == 0 && terminated.compareAndSet(false, true)) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (terminated.compareAndSet(false, true)) {
                    handles.c();
                    observer.onError(error);
                }
            }
        }

        source.d(new n_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (handles.isDisposed()) {
                    return;
                }
                a_2 inner;
                try {
                    inner = map(value);
                } catch (Throwable error) {
                    new Inner().onError(error);
                    return;
                }
                running.incrementAndGet();
                inner.l(new Inner());
            }

            @Override
            public void onError(Throwable error) {
                new Inner().onError(error);
            }

            @Override
            public void onComplete() {
                new Inner().onComplete();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private a_2 map(Object value) throws Throwable {
        Object result;
        if (mapper instanceof Vh.i_2) {
            result = ((Vh.i_2) mapper).apply(value);
        } else if (mapper instanceof app.functional.ValueMapper) {
            result = ((app.functional.ValueMapper) mapper).apply(value);
        } else {
            result = ((java.util.function.Function<Object, Object>) mapper).apply(value);
        }
        if (result == null) {
            throw new NullPointerException("The mapper returned a null completable");
        }
        return (a_2) result;
    }

    /** The handles of the source and of the running completables; c() ends them all. */
    static final class Handles implements Th.c_2 {
        private final List<Th.c_2> parts = new ArrayList<>();
        private volatile boolean disposed;

        void add(Th.c_2 part) {
            synchronized (this) {
                if (!disposed) {
                    parts.add(part);
                    return;
                }
            }
            part.c();
        }

        synchronized void remove(Th.c_2 part) {
            if (part != null) {
                parts.remove(part);
            }
        }

        @Override
        public void c() {
            List<Th.c_2> toEnd;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                toEnd = new ArrayList<>(parts);
                parts.clear();
            }
            for (Th.c_2 part : toEnd) {
                part.c();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
