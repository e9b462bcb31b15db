package Sh;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A piece of work that ends in completion or an error, with no value (a completable). Subclasses
 * run the work in subscribeActual; l(observer) subscribes, k() subscribes without an observer,
 * c()/d()/f() chain what runs after it, h() runs an action on completion, i() sees its error, o()
 * turns it into a single.
 */
public abstract class a_2 {

    /** Runs the work for one observer: hands it a handle first, then completes or fails it. */
    protected abstract void subscribeActual(c_2 observer);

    /** Subscribes observer; an exception thrown while subscribing reaches the caller. */
    public final void l(c_2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Subscribes and ignores the outcome; the returned handle ends the work. */
    public final Th.c_2 k() {
        Handle handle = new Handle();
        l(new c_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.replace(disposable);
            }

            @Override
            public void onComplete() {
                handle.lazySet(Handle.DONE);
            }

            @Override
            public void onError(Throwable error) {
                handle.lazySet(Handle.DONE);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        });
        return handle;
    }

    /** Runs next after this one completes; an error of this one skips next. */
    public final a_2 c(a_2 next) {
        Objects.requireNonNull(next, "next is null");
        return g(this, next);
    }

    /** The maybe next, subscribed after this one completes. */
    public final g_2 d(g_2 next) {
        Objects.requireNonNull(next, "next is null");
        a_2 first = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                Handle handle = new Handle();
                observer.b(handle);
                first.l(new Step(handle, observer::onError) {
                    @Override
                    public void onComplete() {
                        next.h(new i_2() {
                            @Override
                            public void b(Th.c_2 disposable) {
                                handle.replace(disposable);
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
                    }
                });
            }
        };
    }

    /** The single next, subscribed after this one completes. */
    public final t_2 f(t_2 next) {
        Objects.requireNonNull(next, "next is null");
        a_2 first = this;
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                Handle handle = new Handle();
                observer.b(handle);
                first.l(new Step(handle, observer::onError) {
                    @Override
                    public void onComplete() {
                        next.h(new t_2.Forward(handle, observer));
                    }
                });
            }
        };
    }

    /** Calls onError with the error before passing it on; a throwing callback adds its error to the original. */
    public final a_2 i(Vh.f_2 onError) {
        Objects.requireNonNull(onError, "onError is null");
        a_2 source = this;
        return new a_2() {
            @Override
            protected void subscribeActual(c_2 observer) {
                source.l(new c_2() {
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
                        try {
                            onError.accept(error);
                        } catch (Throwable inner) {
                            error.addSuppressed(inner);
                        }
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** A single that succeeds with value once this one completes. */
    public final t_2 o(Object value) {
        Objects.requireNonNull(value, "value is null");
        return f(t_2.e(value));
    }

    /** Runs the sources one after another, each once the one before completes; the first error ends it. */
    public static a_2 g(a_2... sources) {
        Objects.requireNonNull(sources, "sources is null");
        a_2[] parts = sources.clone();
        return new a_2() {
            @Override
            protected void subscribeActual(c_2 observer) {
                Handle handle = new Handle();
                observer.b(handle);
                new Object() {
                    final AtomicInteger wip = new AtomicInteger();
                    int index;

                    void next() {
                        if (wip.getAndIncrement() != 0) return;
                        do {
                            if (handle.isDisposed()) return;
                            if (index == parts.length) {
                                observer.onComplete();
                                return;
                            }
                            parts[index++].l(new Step(handle, observer::onError) {
                                @Override
                                public void onComplete() {
                                    next();
                                }
                            });
                        } while (wip.decrementAndGet() != 0);
                    }
                }.next();
            }
        };
    }

    /** An observer that keeps its handle in a shared one and passes errors on; subclasses say what completion does. */
    abstract static class Step implements c_2 {
        final Handle handle;
        final java.util.function.Consumer<Throwable> errors;

        Step(Handle handle, java.util.function.Consumer<Throwable> errors) {
            this.handle = handle;
            this.errors = errors;
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.replace(disposable);
        }

        @Override
        public void onError(Throwable error) {
            if (!handle.isDisposed()) errors.accept(error);
        }
    }

    /** The handle of a chain: holds the current step's handle and ends it when the chain is ended. */
    static final class Handle extends AtomicReference<Th.c_2> implements Wh.a_2 {
        static final Th.c_2 DONE = new Th.c_2() {
            @Override
            public void c() {
            }

            @Override
            public boolean isDisposed() {
                return true;
            }
        };

        private volatile boolean disposed;

        void replace(Th.c_2 next) {
            Th.c_2 current = get();
            if (disposed || current == DONE) {
                if (disposed && next != null) next.c();
                return;
            }
            set(next);
        }

        @Override
        public void c() {
            disposed = true;
            Th.c_2 current = getAndSet(DONE);
            if (current != null && current != DONE) current.c();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Runs action when this one completes, then completes; an action that throws fails it instead. */
    public final a_2 h(app.functional.ThrowingRunnable action) {
        Objects.requireNonNull(action, "action is null");
        a_2 source = this;
        return new a_2() {
            @Override
            protected void subscribeActual(c_2 observer) {
                source.l(new c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onComplete() {
                        try {
                            action.run();
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
