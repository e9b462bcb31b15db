package Sh;

import app.flow.FlowErrors;

import java.util.Objects;

/**
 * A piece of work that ends with one value, with no value, or with an error (a maybe):
 * subscribeActual runs it for one observer, h(observer) subscribes.
 */
public abstract class g_2 {

    /** Runs the work for one observer: hands it a handle first, then one outcome. */
    protected abstract void subscribeActual(i_2 observer);

    /** Subscribes the observer. */
    public final void h(i_2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Succeeds with the value. */
    public static g_2 j(Object value) {
        Objects.requireNonNull(value, "item is null");
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                if (!handle.isDisposed()) {
                    observer.onSuccess(value);
                }
            }
        };
    }

    /** Fails with the error. */
    public static g_2 h(Throwable error) {
        Objects.requireNonNull(error, "error is null");
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                if (!handle.isDisposed()) {
                    observer.onError(error);
                }
            }
        };
    }

    /** Succeeds with the value, or completes empty when it is null. */
    public static g_2 m(Object value) {
        if (value != null) {
            return j(value);
        }
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                if (!handle.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    /** Runs it for its effect alone (o with no callbacks: an error goes to the global handler), as the image share screen launches its saves. */
    public final Th.c_2 launch() {
        return o(null, null, null);
    }

    /** The same as launch (subscribes with no callbacks), under the name the booking screen calls. */
    public final Th.c_2 n() {
        return o(null, null, null);
    }

    /** Subscribes callbacks for the value, an error and empty completion (each may be null). */
    public final Th.c_2 o(Object onSuccess, Object onError, Object onComplete) {
        l.Composite handle = new l.Composite();
        h(new i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.add(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isDisposed()) {
                    return;
                }
                handle.c();
                try {
                    l.Fn.accept(onSuccess, value);
                } catch (Throwable error) {
                    FlowErrors.reportError(error);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (handle.isDisposed()) {
                    FlowErrors.reportError(error);
                    return;
                }
                handle.c();
                try {
                    if (onError == null) {
                        FlowErrors.reportError(error);
                    } else {
                        l.Fn.accept(onError, error);
                    }
                } catch (Throwable failure) {
                    FlowErrors.reportError(failure);
                }
            }

            @Override
            public void onComplete() {
                if (handle.isDisposed()) {
                    return;
                }
                handle.c();
                try {
                    run(onComplete);
                } catch (Throwable error) {
                    FlowErrors.reportError(error);
                }
            }
        });
        // The handle as RxJava gives it (its MaybeCallbackObserver), which the presenters keep.
        return new di.d_2(handle);
    }

    /**
     * Hands an error to the handler instead of the observer: a handler that gives a maybe for the
     * error continues with it, any other handler just sees the error and the maybe ends empty.
     */
    public final g_2 e(Object handler) {
        g_2 source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new Pass(observer, handle) {
                    @Override
                    public void onError(Throwable error) {
                        if (handle.isDisposed()) {
                            FlowErrors.reportError(error);
                            return;
                        }
                        Object fallback;
                        try {
                            // A handler that is also a consumer (app.signup.SendCodeHandler) is one.
                            if ((handler instanceof Vh.i_2 || handler instanceof app.functional.ValueMapper
                                    || handler instanceof java.util.function.Function)
                                    && !(handler instanceof app.functional.ValueConsumer)) {
                                fallback = l.Fn.apply(handler, error);
                            } else {
                                l.Fn.accept(handler, error);
                                fallback = null;
                            }
                        } catch (Throwable failure) {
                            observer.onError(failure);
                            return;
                        }
                        if (fallback instanceof g_2) {
                            ((g_2) fallback).h(new Pass(observer, handle));
                        } else {
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /**
     * Runs the action when this maybe completes without a value, then passes the completion on
     * (doOnComplete); an action that throws ends it with that error.
     */
    public final g_2 d(Object action) {
        g_2 source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new Pass(observer, handle) {
                    @Override
                    public void onComplete() {
                        if (handle.isDisposed()) {
                            return;
                        }
                        try {
                            run(action);
                        } catch (Throwable failure) {
                            observer.onError(failure);
                            return;
                        }
                        observer.onComplete();
                    }
                });
            }
        };
    }

    /** This maybe's value, or the other maybe's outcome when this one is empty. */
    public final g_2 s(g_2 other) {
        g_2 source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new Pass(observer, handle) {
                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            other.h(new Pass(observer, handle));
                        }
                    }
                });
            }
        };
    }

    /** The value mapped through the mapper (any of the project's function types). */
    public final g_2 k(Object mapper) {
        g_2 source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new Pass(observer, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isDisposed()) return;
                        Object mapped;
                        try {
                            mapped = Objects.requireNonNull(l.Fn.apply(mapper, value), "The mapper returned a null item");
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

    /**
     * The value if it passes the predicate; otherwise the maybe ends empty. A handler that is no
     * predicate (a consumer, as the code requests and the top-up pass) is told of the subscription
     * instead, with its handle, before the source runs (doOnSubscribe).
     */
    public final g_2 f(Object predicate) {
        g_2 source = this;
        if (!(predicate instanceof Vh.j_2 || predicate instanceof app.functional.ValuePredicate
                || predicate instanceof java.util.function.Predicate)) {
            return new g_2() {
                @Override
                protected void subscribeActual(i_2 observer) {
                    l.Composite handle = new l.Composite();
                    try {
                        l.Fn.accept(predicate, handle);
                    } catch (Throwable failure) {
                        handle.c();
                        observer.b(handle);
                        observer.onError(failure);
                        return;
                    }
                    observer.b(handle);
                    source.h(new Pass(observer, handle));
                }
            };
        }
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new Pass(observer, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isDisposed()) return;
                        boolean passes;
                        try {
                            passes = l.Fn.test(predicate, value);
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
                });
            }
        };
    }

    /** The same as r(other), under the name other versions of the code call it by. */
    public final t_2 s(t_2 other) {
        return r(other);
    }

    /** This maybe's outcome, or the other maybe's when this one is empty (switchIfEmpty). */
    public final g_2 r(g_2 other) {
        g_2 source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (!handle.isDisposed()) {
                            observer.onSuccess(value);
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
                        if (handle.isDisposed()) {
                            return;
                        }
                        other.h(new i_2() {
                            @Override
                            public void b(Th.c_2 disposable) {
                                handle.add(disposable);
                            }

                            @Override
                            public void onSuccess(Object value) {
                                if (!handle.isDisposed()) {
                                    observer.onSuccess(value);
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
                });
            }
        };
    }

    /** This maybe's value, or the single's outcome when this one is empty. */
    public final t_2 r(t_2 other) {
        g_2 source = this;
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (!handle.isDisposed()) {
                            observer.onSuccess(value);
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
                        if (handle.isDisposed()) {
                            return;
                        }
                        other.h(new v_2() {
                            @Override
                            public void b(Th.c_2 disposable) {
                                handle.add(disposable);
                            }

                            @Override
                            public void onSuccess(Object value) {
                                if (!handle.isDisposed()) {
                                    observer.onSuccess(value);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                if (!handle.isDisposed()) {
                                    observer.onError(error);
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    /** This maybe's value, or the default value when it is empty. */
    public final t_2 c(Object defaultValue) {
        return r(t_2.e(defaultValue));
    }

    /** The value as a stream of at most one item. */
    public final l toStream() {
        g_2 source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (!handle.isDisposed()) {
                            observer.onNext(value);
                            observer.onComplete();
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
        };
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof Vh.a_2) {
            ((Vh.a_2) action).run();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof app.functional.ThrowingRunnable) {
            ((app.functional.ThrowingRunnable) action).run();
        }
    }

    /** Passes every outcome on while the shared handle is not disposed. */
    static class Pass implements i_2 {
        final i_2 observer;
        final l.Composite handle;

        Pass(i_2 observer, l.Composite handle) {
            this.observer = observer;
            this.handle = handle;
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.add(disposable);
        }

        @Override
        public void onSuccess(Object value) {
            if (!handle.isDisposed()) {
                observer.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!handle.isDisposed()) {
                observer.onError(error);
            } else {
                FlowErrors.reportError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!handle.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    /** A single of the value as an Optional: the value when there is one, Optional.empty() when this is empty. */
    public final t_2 v() {
        java.util.function.Function<Object, Object> present = java.util.Optional::of;
        return k(present).c(java.util.Optional.empty());
    }

    /** Hands the value to the consumer before passing it on; a consumer that throws fails the maybe. */
    public final g_2 g(Object consumer) {
        g_2 source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                l.Composite handle = new l.Composite();
                observer.b(handle);
                source.h(new Pass(observer, handle) {
                    @Override
                    public void onSuccess(Object value) {
                        if (handle.isDisposed()) return;
                        try {
                            l.Fn.accept(consumer, value);
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onSuccess(value);
                    }
                });
            }
        };
    }

    /** A completable that ends when this maybe ends, with or without a value (the value is dropped). */
    public final a_2 i() {
        g_2 source = this;
        return new a_2() {
            @Override
            protected void subscribeActual(c_2 observer) {
                source.h(new i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onComplete();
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
        };
    }

    /** The maybe as a stream (toStream), under the short name the payment method mapper calls. */
    public final l t() {
        return toStream();
    }

    /** k (the value mapped), under RxJava's name the checkout screen's wallet chain calls. */
    public final g_2 map(Object mapper) {
        return k(mapper);
    }

    /**
     * The completable the mapper makes of the value (an RxJava CompletableSource), as RxJava's
     * Maybe.flatMapCompletable: an empty maybe completes, an error ends it with that error.
     */
    public final io.reactivex.rxjava3.core.Completable flatMapCompletable(Object mapper) {
        g_2 source = this;
        return io.reactivex.rxjava3.core.Completable.create(emitter -> source.h(new i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                emitter.setCancellable(disposable::c);
            }

            @Override
            public void onSuccess(Object value) {
                io.reactivex.rxjava3.core.CompletableSource next;
                try {
                    next = (io.reactivex.rxjava3.core.CompletableSource) Objects.requireNonNull(l.Fn.apply(mapper, value), "The mapper returned a null CompletableSource");
                } catch (Throwable error) {
                    emitter.tryOnError(error);
                    return;
                }
                emitter.setDisposable(io.reactivex.rxjava3.core.Completable.wrap(next).subscribe(emitter::onComplete, emitter::tryOnError));
            }

            @Override
            public void onError(Throwable error) {
                emitter.tryOnError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        }));
    }
}
