package fi;

import Sh.a_2;
import Sh.c_2;
import Sh.g_2;
import Sh.i_2;
import Sh.l;
import Sh.m_2;
import Sh.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.functional.ValueConsumer;
import app.functional.ValuePredicate;

/**
 * A stream over the source stream with one operator, picked by kind, applied with the second
 * argument: 1 the completable runs before the source (start with a completable), 2 the consumer is
 * called after each item is passed on, 3 the action runs once when the stream ends or is disposed,
 * 4 the consumer is called with each item before it is passed on (do on next),
 * 5 only items the predicate accepts pass (filter), 6 the maybe's value comes first (start with a
 * maybe), 8 the other stream's items follow the source's (concat), 9 the source's items pass until
 * the other stream emits or completes (take until).
 */
public final class d_2 extends l {
    public final m_2 source;
    public final Object other;
    public final int kind;

    public d_2(m_2 source, Object other, int kind) {
        this.source = source;
        this.other = other;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        switch (kind) {
            case 1:
                startWithCompletable(observer);
                return;
            case 2:
                source.d(new Relay(observer) {
                    @Override
                    public void onNext(Object value) {
                        if (handles.isDisposed()) return;
                        observer.onNext(value);
                        try {
                            accept(other, value);
                        } catch (Throwable error) {
                            fail(error);
                        }
                    }
                });
                return;
            case 3:
                doFinally(observer);
                return;
            case 4:
                source.d(new Relay(observer) {
                    @Override
                    public void onNext(Object value) {
                        if (handles.isDisposed()) return;
                        try {
                            accept(other, value);
                        } catch (Throwable error) {
                            fail(error);
                            return;
                        }
                        observer.onNext(value);
                    }
                });
                return;
            case 5:
                source.d(new Relay(observer) {
                    @Override
                    public void onNext(Object value) {
                        if (handles.isDisposed()) return;
                        boolean pass;
                        try {
                            pass = test(other, value);
                        } catch (Throwable error) {
                            fail(error);
                            return;
                        }
                        if (pass) observer.onNext(value);
                    }
                });
                return;
            case 6:
                startWithMaybe(observer);
                return;
            case 8:
                concat(observer);
                return;
            case 9:
                takeUntil(observer);
                return;
            default:
                throw new IllegalStateException("No stream operator of kind " + kind);
        }
    }

    private void startWithCompletable(n_2 observer) {
        Handles handles = new Handles();
        observer.b(handles);
        ((a_2) other).l(new c_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.add(disposable);
            }

            @Override
            public void onComplete() {
                if (!handles.isDisposed()) source.d(new Relay(observer, handles));
            }

            @Override
            public void onError(Throwable error) {
                if (!handles.isDisposed()) observer.onError(error);
            }
        });
    }

    private void startWithMaybe(n_2 observer) {
        Handles handles = new Handles();
        observer.b(handles);
        ((g_2) other).h(new i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.add(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (handles.isDisposed()) return;
                observer.onNext(value);
                source.d(new Relay(observer, handles));
            }

            @Override
            public void onError(Throwable error) {
                if (!handles.isDisposed()) observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (!handles.isDisposed()) source.d(new Relay(observer, handles));
            }
        });
    }

    private void concat(n_2 observer) {
        Handles handles = new Handles();
        observer.b(handles);
        source.d(new Relay(observer, handles) {
            @Override
            public void onComplete() {
                if (!handles.isDisposed()) ((m_2) other).d(new Relay(observer, handles));
            }
        });
    }

    private void takeUntil(n_2 observer) {
        Handles handles = new Handles();
        observer.b(handles);
        AtomicBoolean done = new AtomicBoolean();
        ((m_2) other).d(new n_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                stop();
            }

            @Override
            public void onError(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    handles.c();
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                stop();
            }

            private void stop() {
                if (done.compareAndSet(false, true)) {
                    handles.c();
                    observer.onComplete();
                }
            }
        });
        if (done.get()) return;
        source.d(new n_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (!done.get()) observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    handles.c();
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (done.compareAndSet(false, true)) {
                    handles.c();
                    observer.onComplete();
                }
            }
        });
    }

    private void doFinally(n_2 observer) {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable runOnce = () -> {
            if (ran.compareAndSet(false, true)) {
                try {
                    run(other);
                } catch (Throwable error) {
                    app.flow.FlowUtils.reportError(error);
                }
            }
        };
        Handles handles = new Handles() {
            @Override
            public void c() {
                super.c();
                runOnce.run();
            }
        };
        observer.b(handles);
        source.d(new Relay(observer, handles) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                runOnce.run();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                runOnce.run();
            }
        });
    }

    private static boolean test(Object predicate, Object value) throws Throwable {
        if (predicate instanceof Vh.j_2) return ((Vh.j_2) predicate).test(value);
        if (predicate instanceof ValuePredicate) return ((ValuePredicate) predicate).test(value);
        if (predicate instanceof java.util.function.Predicate) return ((java.util.function.Predicate<Object>) predicate).test(value);
        throw new ClassCastException(predicate.getClass().getName() + " is not a predicate");
    }

    private static void accept(Object consumer, Object value) throws Throwable {
        if (consumer instanceof Vh.f_2) ((Vh.f_2) consumer).accept(value);
        else if (consumer instanceof ValueConsumer) ((ValueConsumer) consumer).accept(value);
        else if (consumer instanceof java.util.function.Consumer) ((java.util.function.Consumer<Object>) consumer).accept(value);
        else throw new ClassCastException(consumer.getClass().getName() + " is not a consumer");
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof Vh.a_2) ((Vh.a_2) action).run();
        else if (action instanceof app.functional.ThrowingRunnable) ((app.functional.ThrowingRunnable) action).run();
        else if (action instanceof Runnable) ((Runnable) action).run();
        else throw new ClassCastException(action.getClass().getName() + " is not an action");
    }

    /** The handles of one subscription; ending it ends them all. */
    static class Handles implements Th.c_2 {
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

        @Override
        public void c() {
            List<Th.c_2> toEnd;
            synchronized (this) {
                if (disposed) return;
                disposed = true;
                toEnd = new ArrayList<>(parts);
                parts.clear();
            }
            for (Th.c_2 part : toEnd) part.c();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Passes the source's signals on while the subscription is not ended. */
    static class Relay implements n_2 {
        final n_2 observer;
        final Handles handles;

        Relay(n_2 observer) {
            this.observer = observer;
            this.handles = new Handles();
            observer.b(handles);
        }

        Relay(n_2 observer, Handles handles) {
            this.observer = observer;
            this.handles = handles;
        }

        void fail(Throwable error) {
            handles.c();
            observer.onError(error);
        }

        @Override
        public void b(Th.c_2 disposable) {
            handles.add(disposable);
        }

        @Override
        public void onNext(Object value) {
            if (!handles.isDisposed()) observer.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            if (!handles.isDisposed()) observer.onError(error);
        }

        @Override
        public void onComplete() {
            if (!handles.isDisposed()) observer.onComplete();
        }
    }
}
