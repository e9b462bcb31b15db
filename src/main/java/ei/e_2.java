// Written from its callers: a stream's items each mapped to a completable that runs (kind 1), as one completable.
package ei;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.functional.ValueMapper;

/**
 * A completable over a stream (kind 1, a flat map to completables): each item is mapped to a
 * completable that is run at once; it completes when the stream and every started completable
 * have completed. The first error (of the stream, a mapping or a completable) ends it and ends
 * the rest of the work.
 */
public final class e_2 extends Sh.a_2 {
    public final Sh.l source;
    public final Object mapper;
    public final int kind;

    public e_2(Sh.l source, Object mapper, int kind) {
        java.util.Objects.requireNonNull(source, "source is null");
        java.util.Objects.requireNonNull(mapper, "mapper is null");
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    private Object map(Object value) throws Throwable {
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        Handles handles = new Handles();
        // One for the stream itself; each started completable adds one until it ends.
        AtomicInteger active = new AtomicInteger(1);
        AtomicBoolean done = new AtomicBoolean();
        observer.b(handles);
        source.d(new Sh.n_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (handles.isDisposed()) {
                    return;
                }
                Sh.a_2 inner;
                try {
                    inner = (Sh.a_2) map(value);
                    java.util.Objects.requireNonNull(inner, "The mapper returned a null CompletableSource");
                } catch (Throwable error) {
                    fail(error);
                    return;
                }
                active.incrementAndGet();
                inner.l(new Sh.c_2() {
                    private Th.c_2 handle;

                    @Override
                    public void b(Th.c_2 disposable) {
                        handle = disposable;
                        handles.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                        handles.remove(handle);
                        end();
                    }

                    @Override
                    public void onError(Throwable error) {
                        fail(error);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                fail(error);
            }

            @Override
            public void onComplete() {
                end();
            }

            private void end() {
                if (active.decrementAndGet() == 0 && done.compareAndSet(false, true) && !handles.isDisposed()) {
                    observer.onComplete();
                }
            }

            private void fail(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    handles.c();
                    observer.onError(error);
                }
            }
        });
    }

    /** The handles of the stream and of the running completables; ending it ends them all. */
    static final class Handles implements Th.c_2 {
        private final List<Th.c_2> parts = new ArrayList<>();
        private volatile boolean disposed;

        void add(Th.c_2 part) {
            if (part == null) {
                return;
            }
            synchronized (this) {
                if (!disposed) {
                    parts.add(part);
                    return;
                }
            }
            part.c();
        }

        private void remove(Th.c_2 part) {
            if (part == null) {
                return;
            }
            synchronized (this) {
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
