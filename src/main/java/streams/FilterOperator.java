package streams;

import app.functional.ValueMapper;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A maybe over a maybe (flatMap, kind 0): the source's value goes through the mapper, and this one
 * ends as what the mapper gave ends: a maybe is relayed, a stream gives its first item (or nothing
 * when it completes empty), any other value is the result itself. An empty source stays empty; an
 * error of the source or the mapper ends it with that error.
 */
public final class FilterOperator extends Sh.g_2 {
    public final Sh.g_2 source;
    public final Object mapper;
    public final int kind;

    public FilterOperator(Sh.g_2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        Handle handle = new Handle();
        observer.b(handle);
        source.h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.upstream = disposable;
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.disposed) {
                    return;
                }
                Object next;
                try {
                    next = apply(value);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                relay(next, observer, handle);
            }

            @Override
            public void onError(Throwable error) {
                if (!handle.disposed) {
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!handle.disposed) {
                    observer.onComplete();
                }
            }
        });
    }

    private static void relay(Object next, Sh.i_2 observer, Handle handle) {
        if (next instanceof Sh.g_2) {
            ((Sh.g_2) next).h(new Sh.i_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    handle.upstream = disposable;
                }

                @Override
                public void onSuccess(Object value) {
                    if (!handle.disposed) {
                        observer.onSuccess(value);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.disposed) {
                        observer.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    if (!handle.disposed) {
                        observer.onComplete();
                    }
                }
            });
        } else if (next instanceof Observable) {
            AtomicBoolean done = new AtomicBoolean();
            ((Observable) next).subscribe(new StreamObserver() {
                private DisposableResource upstream;

                @Override
                public void onSubscribe(DisposableResource disposable) {
                    upstream = disposable;
                    handle.upstream = new Th.c_2() {
                        @Override
                        public void c() {
                            disposable.dispose();
                        }

                        @Override
                        public boolean isDisposed() {
                            return disposable.isDisposed();
                        }
                    };
                }

                @Override
                public void onNext(Object value) {
                    // Only the first item counts; the stream is let go after it.
                    if (done.compareAndSet(false, true)) {
                        if (upstream != null) {
                            upstream.dispose();
                        }
                        if (!handle.disposed) {
                            observer.onSuccess(value);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (done.compareAndSet(false, true) && !handle.disposed) {
                        observer.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    if (done.compareAndSet(false, true) && !handle.disposed) {
                        observer.onComplete();
                    }
                }
            });
        } else if (next == null) {
            observer.onError(new NullPointerException("The mapper returned null"));
        } else {
            observer.onSuccess(next);
        }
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

    /** Disposing stops the results and disposes whichever step runs. */
    private static final class Handle implements Th.c_2 {
        volatile boolean disposed;
        volatile Th.c_2 upstream;

        @Override
        public void c() {
            disposed = true;
            Th.c_2 current = upstream;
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
