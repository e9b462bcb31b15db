package bi;

/**
 * A completable over a source, by kind: 3 the source completable whose errors the predicate
 * accepts end in completion instead (on error complete); 5 the source maybe's value mapped to a
 * completable that then runs (an empty maybe completes at once), and 7 the same for a single's
 * value (flat-map to a completable); 6 each item of the source stream mapped to a completable, run
 * one after another in the items' order (concat-map to a completable), completing once the stream
 * and the last of them have completed.
 */
public final class a_2 extends Sh.a_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public a_2(int kind, Object source, Object function) {
        java.util.Objects.requireNonNull(source, "source is null");
        java.util.Objects.requireNonNull(function, kind == 3 ? "predicate is null" : "mapper is null");
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        switch (kind) {
            case 3:
                ((Sh.a_2) source).l(new Sh.c_2() {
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
                        boolean complete;
                        try {
                            complete = test(function, error);
                        } catch (Throwable failure) {
                            observer.onError(failure);
                            return;
                        }
                        if (complete) observer.onComplete();
                        else observer.onError(error);
                    }
                });
                return;
            case 5: {
                Handles handles = new Handles();
                observer.b(handles);
                ((Sh.g_2) source).h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handles.set(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        runMapped(value, observer, handles);
                    }

                    @Override
                    public void onComplete() {
                        if (!handles.isDisposed()) observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handles.isDisposed()) observer.onError(error);
                    }
                });
                return;
            }
            case 7: {
                Handles handles = new Handles();
                observer.b(handles);
                ((Sh.t_2) source).h(new Sh.v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handles.set(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        runMapped(value, observer, handles);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handles.isDisposed()) observer.onError(error);
                    }
                });
                return;
            }
            case 6:
                new ConcatMap(observer).start();
                return;
            default:
                throw new IllegalStateException("No completable operator of kind " + kind);
        }
    }

    /** Maps the value to a completable and runs it for the observer. */
    private void runMapped(Object value, Sh.c_2 observer, Handles handles) {
        if (handles.isDisposed()) return;
        Sh.a_2 next;
        try {
            Object mapped = apply(function, value);
            // A screen opened for its result (the saved places' place form) completes once it has closed.
            next = java.util.Objects.requireNonNull(mapped instanceof app.navigation2.ScreenResult
                    ? ((app.navigation2.ScreenResult) mapped).toCompletable() : (Sh.a_2) mapped, "The mapper returned a null CompletableSource");
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        next.l(new Sh.c_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.set(disposable);
            }

            @Override
            public void onComplete() {
                if (!handles.isDisposed()) observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (!handles.isDisposed()) observer.onError(error);
            }
        });
    }

    private static boolean test(Object predicate, Object value) throws Throwable {
        if (predicate instanceof Vh.j_2) return ((Vh.j_2) predicate).test(value);
        if (predicate instanceof app.functional.ValuePredicate) return ((app.functional.ValuePredicate) predicate).test(value);
        if (predicate instanceof java.util.function.Predicate) return ((java.util.function.Predicate<Object>) predicate).test(value);
        throw new ClassCastException(predicate.getClass().getName() + " is not a predicate");
    }

    private static Object apply(Object fn, Object value) throws Throwable {
        if (fn instanceof Vh.i_2) return ((Vh.i_2) fn).apply(value);
        if (fn instanceof app.functional.ValueMapper) return ((app.functional.ValueMapper) fn).apply(value);
        if (fn instanceof java.util.function.Function) return ((java.util.function.Function<Object, Object>) fn).apply(value);
        throw new ClassCastException(fn.getClass().getName() + " is not a function of one value");
    }

    /** Kind 6: the source's items, each mapped to a completable that runs after the previous one. */
    final class ConcatMap implements Th.c_2 {
        private final Sh.c_2 downstream;
        private final java.util.ArrayDeque<Object> queue = new java.util.ArrayDeque<>();
        private Th.c_2 upstream;
        private Th.c_2 inner;
        private boolean active;
        private boolean sourceDone;
        private boolean ended;
        private int wip;

        ConcatMap(Sh.c_2 downstream) {
            this.downstream = downstream;
        }

        void start() {
            downstream.b(this);
            ((Sh.l) source).d(new Sh.n_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    synchronized (ConcatMap.this) {
                        upstream = disposable;
                        if (!ended) return;
                    }
                    disposable.c();
                }

                @Override
                public void onNext(Object value) {
                    synchronized (ConcatMap.this) {
                        if (ended) return;
                        queue.offer(value);
                    }
                    drain();
                }

                @Override
                public void onError(Throwable error) {
                    fail(error);
                }

                @Override
                public void onComplete() {
                    synchronized (ConcatMap.this) {
                        sourceDone = true;
                    }
                    drain();
                }
            });
        }

        /** Starts the next completable when none runs; completes once the source and all are done. */
        void drain() {
            synchronized (this) {
                if (wip++ != 0) return;
            }
            while (true) {
                Object next = null;
                boolean complete = false;
                synchronized (this) {
                    if (!ended && !active) {
                        next = queue.poll();
                        if (next != null) active = true;
                        else if (sourceDone) {
                            ended = true;
                            complete = true;
                        }
                    }
                }
                if (complete) {
                    downstream.onComplete();
                } else if (next != null) {
                    runNext(next);
                }
                synchronized (this) {
                    if (--wip == 0) return;
                }
            }
        }

        private void runNext(Object value) {
            Sh.a_2 step;
            try {
                Object mapped = apply(function, value);
                // A mapper that gives a single (the received envelope's steps) runs it as a completable.
                if (mapped instanceof app.rx.Single) {
                    mapped = ((app.rx.Single<?>) mapped).i(null);
                }
                step = java.util.Objects.requireNonNull((Sh.a_2) mapped, "The mapper returned a null CompletableSource");
            } catch (Throwable error) {
                fail(error);
                return;
            }
            step.l(new Sh.c_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    synchronized (ConcatMap.this) {
                        inner = disposable;
                        if (!ended) return;
                    }
                    disposable.c();
                }

                @Override
                public void onComplete() {
                    synchronized (ConcatMap.this) {
                        active = false;
                        inner = null;
                    }
                    drain();
                }

                @Override
                public void onError(Throwable error) {
                    fail(error);
                }
            });
        }

        private void fail(Throwable error) {
            Th.c_2 up;
            Th.c_2 in;
            synchronized (this) {
                if (ended) return;
                ended = true;
                queue.clear();
                up = upstream;
                in = inner;
            }
            if (up != null) up.c();
            if (in != null) in.c();
            downstream.onError(error);
        }

        @Override
        public void c() {
            Th.c_2 up;
            Th.c_2 in;
            synchronized (this) {
                if (ended) return;
                ended = true;
                queue.clear();
                up = upstream;
                in = inner;
            }
            if (up != null) up.c();
            if (in != null) in.c();
        }

        @Override
        public synchronized boolean isDisposed() {
            return ended;
        }
    }

    /** The handle of the current step; disposing it ends that step and any later one (a SubscriptionHandle too: dispose is c). */
    static final class Handles implements Th.c_2, disposables.SubscriptionHandle {
        private Th.c_2 current;
        private boolean disposed;

        synchronized void set(Th.c_2 next) {
            if (disposed) {
                next.c();
                return;
            }
            current = next;
        }

        @Override
        public void c() {
            Th.c_2 toEnd;
            synchronized (this) {
                if (disposed) return;
                disposed = true;
                toEnd = current;
                current = null;
            }
            if (toEnd != null) toEnd.c();
        }

        @Override
        public synchronized boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            c();
        }
    }
}
