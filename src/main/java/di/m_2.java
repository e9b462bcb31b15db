package di;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A maybe made from another source, by kind: 1 keeps a single's value when the predicate (a
 * Vh.j_2) accepts it and ends empty otherwise; 3 reduces a stream's items with the combiner (a
 * Vh.c_2), empty for a stream without items; 4 relays a maybe and runs the action (a Vh.a_2) once
 * when it ends, fails or is disposed.
 */
public final class m_2 extends Sh.g_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public m_2(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        switch (kind) {
            case 1:
                filterSingle(observer);
                return;
            case 3:
                reduceStream(observer);
                return;
            default:
                relayWithFinally(observer);
        }
    }

    private void filterSingle(Sh.i_2 observer) {
        ((Sh.t_2) source).h(new Sh.v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                boolean passes;
                try {
                    passes = ((Vh.j_2) function).test(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (passes) {
                    observer.onSuccess(value);
                } else {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    private void reduceStream(Sh.i_2 observer) {
        ((Sh.l) source).d(new Sh.n_2() {
            private Object result;
            private boolean failed;
            private Th.c_2 upstream;

            @Override
            public void b(Th.c_2 disposable) {
                upstream = disposable;
                observer.b(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (failed) {
                    return;
                }
                if (result == null) {
                    result = value;
                    return;
                }
                try {
                    result = ((Vh.c_2) function).apply(result, value);
                } catch (Throwable error) {
                    failed = true;
                    if (upstream != null) {
                        upstream.c();
                    }
                    observer.onError(error);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!failed) {
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (failed) {
                    return;
                }
                if (result != null) {
                    observer.onSuccess(result);
                } else {
                    observer.onComplete();
                }
            }
        });
    }

    private void relayWithFinally(Sh.i_2 observer) {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable runOnce = () -> {
            if (ran.compareAndSet(false, true)) {
                try {
                    ((Vh.a_2) function).run();
                } catch (Throwable error) {
                    Thread thread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                    if (handler != null) {
                        handler.uncaughtException(thread, error);
                    }
                }
            }
        };
        ((Sh.g_2) source).h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        disposable.c();
                        runOnce.run();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
                runOnce.run();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                runOnce.run();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                runOnce.run();
            }
        });
    }
}
