package Sh;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A piece of work that ends in one value or an error (a single). Subclasses run it in
 * subscribeActual; h(observer) subscribes; e() and d() make ones that succeed or fail at once,
 * m() zips two, l() turns one into a stream of its one value.
 */
public abstract class t_2 {

    /** Runs the work for one observer: hands it a handle first, then its value or an error. */
    protected abstract void subscribeActual(v_2 observer);

    /** Subscribes observer; an exception thrown while subscribing reaches the caller. */
    public final void h(v_2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** A single that succeeds with value at once. */
    public static t_2 e(Object value) {
        Objects.requireNonNull(value, "item is null");
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                a_2.Handle handle = new a_2.Handle();
                observer.b(handle);
                if (!handle.isDisposed()) observer.onSuccess(value);
            }
        };
    }

    /** A single that fails with error at once. */
    public static t_2 d(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                a_2.Handle handle = new a_2.Handle();
                observer.b(handle);
                if (!handle.isDisposed()) observer.onError(error);
            }
        };
    }

    /** Succeeds with zipper's result of both values once both succeed; the first error ends both. */
    public static t_2 m(t_2 first, t_2 second, Vh.c_2 zipper) {
        Objects.requireNonNull(first, "source1 is null");
        Objects.requireNonNull(second, "source2 is null");
        Objects.requireNonNull(zipper, "zipper is null");
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                a_2.Handle[] handles = {new a_2.Handle(), new a_2.Handle()};
                AtomicReferenceArray<Object> values = new AtomicReferenceArray<>(2);
                AtomicBoolean done = new AtomicBoolean();
                java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(2);
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        done.set(true);
                        handles[0].c();
                        handles[1].c();
                    }

                    @Override
                    public boolean isDisposed() {
                        return done.get();
                    }
                });
                t_2[] sources = {first, second};
                for (int i = 0; i < 2 && !done.get(); i++) {
                    int index = i;
                    sources[i].h(new v_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
                            handles[index].replace(disposable);
                        }

                        @Override
                        public void onSuccess(Object value) {
                            values.set(index, value);
                            if (left.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                                Object result;
                                try {
                                    result = Objects.requireNonNull(zipper.apply(values.get(0), values.get(1)),
                                            "The zipper returned a null value");
                                } catch (Throwable error) {
                                    observer.onError(error);
                                    return;
                                }
                                observer.onSuccess(result);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (done.compareAndSet(false, true)) {
                                handles[1 - index].c();
                                observer.onError(error);
                            }
                        }
                    });
                }
            }
        };
    }

    /** The single as a maybe (toMaybe): its value, or its error; as the wallet screen's currency check reads it. */
    public final g_2 k() {
        t_2 source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                source.h(new v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** l() under the name the route estimate (SwitchedCallback kind 0) calls it by. */
    public final l toStream() {
        return l();
    }

    /** A stream of this single's one value, then completion. */
    public final l l() {
        t_2 source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                a_2.Handle handle = new a_2.Handle();
                observer.b(handle);
                source.h(new v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.replace(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isDisposed()) return;
                        observer.onNext(value);
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isDisposed()) observer.onError(error);
                    }
                });
            }
        };
    }

    /** The value mapped to another single (any of the project's function types), whose outcome goes on. */
    public final t_2 flatMap(Object mapper) {
        t_2 source = this;
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                a_2.Handle handle = new a_2.Handle();
                observer.b(handle);
                source.h(new Forward(handle, observer) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isDisposed()) return;
                        t_2 next;
                        try {
                            next = (t_2) Objects.requireNonNull(l.Fn.apply(mapper, value), "The single returned by the mapper is null");
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        next.h(new Forward(handle, observer));
                    }
                });
            }
        };
    }

    /** The value mapped through the mapper (any of the project's function types). */
    public final t_2 map(Object mapper) {
        t_2 source = this;
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                a_2.Handle handle = new a_2.Handle();
                observer.b(handle);
                source.h(new Forward(handle, observer) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isDisposed()) return;
                        Object mapped;
                        try {
                            mapped = Objects.requireNonNull(l.Fn.apply(mapper, value), "The mapper function returned a null value.");
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onSuccess(mapped);
                    }
                });
            }
        };
    }

    /** map, under the short name the card authentication screen calls. */
    public final t_2 j(Object mapper) {
        return map(mapper);
    }

    /** Delivers the value or the error on the scheduler (observeOn). */
    public final t_2 g(s_2 scheduler) {
        t_2 source = this;
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                a_2.Handle handle = new a_2.Handle();
                observer.b(handle);
                source.h(new Forward(handle, observer) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isDisposed()) return;
                        handle.replace(scheduler.c(() -> {
                            if (!handle.isDisposed()) observer.onSuccess(value);
                        }));
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.isDisposed()) return;
                        handle.replace(scheduler.c(() -> {
                            if (!handle.isDisposed()) observer.onError(error);
                        }));
                    }
                });
            }
        };
    }

    /**
     * Subscribes a value callback; an error goes to the flows' error handler. The returned handle
     * ends the work.
     */
    public final Th.c_2 subscribe(Object onSuccess) {
        a_2.Handle handle = new a_2.Handle();
        h(new v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isDisposed()) return;
                try {
                    l.Fn.accept(onSuccess, value);
                } catch (Throwable error) {
                    app.flow.FlowErrors.reportError(error);
                }
            }

            @Override
            public void onError(Throwable error) {
                app.flow.FlowErrors.reportError(error);
            }
        });
        return handle;
    }

    /** Waits for the value and gives it; an error is thrown (a checked one wrapped). */
    public final Object c() {
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        Object[] result = new Object[2];
        a_2.Handle handle = new a_2.Handle();
        h(new v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                result[0] = value;
                latch.countDown();
            }

            @Override
            public void onError(Throwable error) {
                result[1] = error;
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException interrupted) {
            handle.c();
            Thread.currentThread().interrupt();
            throw new RuntimeException(interrupted);
        }
        if (result[1] != null) {
            Throwable error = (Throwable) result[1];
            if (error instanceof RuntimeException) throw (RuntimeException) error;
            if (error instanceof Error) throw (Error) error;
            throw new RuntimeException(error);
        }
        return result[0];
    }

    /** Passes a single's outcome to observer, keeping its handle in a shared chain handle. */
    static class Forward implements v_2 {
        final a_2.Handle handle;
        final v_2 observer;

        Forward(a_2.Handle handle, v_2 observer) {
            this.handle = handle;
            this.observer = observer;
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.replace(disposable);
        }

        @Override
        public void onSuccess(Object value) {
            if (!handle.isDisposed()) observer.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            if (!handle.isDisposed()) observer.onError(error);
        }
    }
}
