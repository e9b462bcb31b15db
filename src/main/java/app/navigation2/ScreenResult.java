package app.navigation2;

import app.checkout.flow.Controller;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable2;
import app.rx.StreamObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A screen opened for its result, as a maybe. Subscribing builds the screen's controller, makes it
 * the host's child (so the host's cancelChild reaches it), registers it and hands its id to the
 * router, which opens the screen for that id (the screen takes its controller by id). The finished
 * controller is the value; a canceled screen ends empty. Disposing the subscription while the
 * screen is still open cancels it.
 */
public class ScreenResult extends Sh.g_2 {
    public final Object host;
    public final Supplier<?> screen;
    public final Consumer<? super Integer> router;

    public ScreenResult(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        this.host = host;
        this.screen = screen;
        this.router = router;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        final Controller child = (Controller) screen.get();
        final ScreenHandle handle = new ScreenHandle(child);
        observer.b(handle);
        final Map children = host instanceof Controller ? (Map) ((Controller) host).childRegistry.map : null;
        if (children != null) {
            children.put(host, child);
        }
        // Listen before the screen opens, so a controller that finishes at once is still seen.
        final Sh.g_2 outcome = child.successSubject;
        outcome.h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.add(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (end()) {
                    observer.onSuccess(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (end()) {
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (end()) {
                    observer.onComplete();
                }
            }

            /** The screen has closed: it is no longer the host's child; false once disposed. */
            private boolean end() {
                if (children != null) {
                    children.remove(host, child);
                }
                return handle.close();
            }
        });
        if (!handle.isDisposed()) {
            router.accept(child.register());
        }
    }

    /** The screen's outcome as a MaybeStream (the stop editor's map sheet): the finished controller, or empty when canceled. */
    public final app.rx.MaybeStream<Object> toMaybeStream() {
        final ScreenResult source = this;
        return new app.rx.MaybeStream<Object>() {
            @Override
            public void subscribeActual(app.rx.MaybeObserver observer) {
                source.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.onSubscribe(new app.disposables.Cancellable() {
                            @Override
                            public void dispose() {
                                disposable.c();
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

    /** The screen's outcome as the app's Maybe (the order screen's add-payment and pickup-time screens): the finished controller, or empty when canceled. */
    public final app.rx.Maybe<Object> asMaybe() {
        final app.rx.MaybeStream<Object> source = toMaybeStream();
        return new app.rx.Maybe<Object>() {
            @Override
            public void subscribeActual(app.rx.MaybeObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Opens the screen without callbacks. */
    public final ScreenHandle subscribe() {
        return subscribe(null, null, null);
    }

    /** Opens the screen; onSuccess gets the finished controller. */
    public final ScreenHandle subscribe(Object onSuccess) {
        return subscribe(onSuccess, null, null);
    }

    /** Opens the screen with callbacks for the value, an error and an empty end (each may be null). */
    public final ScreenHandle subscribe(Object onSuccess, Object onError, Object onComplete) {
        ScreenHandle handle = new ScreenHandle(null);
        handle.add(o(onSuccess, onError, onComplete));
        return handle;
    }

    /** Same as subscribe(). */
    public final ScreenHandle start() {
        return subscribe();
    }

    /** Same as subscribe(), under the short name. */
    public final ScreenHandle k() {
        return subscribe();
    }

    /** The screen's outcome (this maybe). */
    public final Sh.g_2 getResult() {
        return this;
    }

    /** Once the screen has closed, with a value or empty, continues with next; an error ends it. */
    public final Sh.g_2 d(Sh.g_2 next) {
        final ScreenResult first = this;
        return new Sh.g_2() {
            @Override
            protected void subscribeActual(Sh.i_2 observer) {
                final ScreenHandle handle = new ScreenHandle(null);
                observer.b(handle);
                first.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        onComplete();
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
                        next.h(new Sh.i_2() {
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

    /** The outcome as a completable: completes when the screen has closed, with a value or empty. */
    public final Completable toCompletable() {
        final ScreenResult result = this;
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                final ScreenHandle handle = new ScreenHandle(null);
                observer.onSubscribe((app.disposables.Disposable) handle);
                result.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.close()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (handle.close()) {
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** The outcome as a stream of at most one item (the finished controller). */
    public final Observable2 toObservable() {
        final ScreenResult result = this;
        return new Observable2() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                final ScreenHandle handle = new ScreenHandle(null);
                observer.onSubscribe(handle);
                result.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (handle.close()) {
                            observer.onNext(value);
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (handle.close()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (handle.close()) {
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** The outcome as an RxJava maybe; disposing it cancels a screen still open. */
    public final io.reactivex.rxjava3.core.Maybe<Object> toMaybe() {
        final ScreenResult result = this;
        return io.reactivex.rxjava3.core.Maybe.create(emitter -> {
            final ScreenHandle handle = new ScreenHandle(null);
            emitter.setCancellable(handle::dispose);
            result.h(new Sh.i_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    handle.add(disposable);
                }

                @Override
                public void onSuccess(Object value) {
                    emitter.onSuccess(value);
                }

                @Override
                public void onError(Throwable error) {
                    emitter.onError(error);
                }

                @Override
                public void onComplete() {
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * The handle of one opened screen: disposing it ends the subscriptions it holds and cancels the
     * screen's controller if the screen has not closed yet. It is every handle type the callers keep
     * (app.disposables.Disposable, so also a Th.c_2 and a SubscriptionHandle, and a DisposableHandle).
     */
    public static final class ScreenHandle implements app.disposables.Disposable, app.disposables.DisposableHandle {
        private final List<Th.c_2> parts = new ArrayList<>();
        private Controller screen;
        private boolean disposed;

        public ScreenHandle(Controller screen) {
            this.screen = screen;
        }

        /** Keeps a subscription to end with this handle; one added after disposal ends at once. */
        public void add(Th.c_2 part) {
            boolean now;
            synchronized (this) {
                now = disposed;
                if (!now) {
                    parts.add(part);
                }
            }
            if (now) {
                part.c();
            }
        }

        /** The screen has closed by itself: later disposal no longer cancels it. False once disposed. */
        boolean close() {
            synchronized (this) {
                screen = null;
                return !disposed;
            }
        }

        @Override
        public void dispose() {
            List<Th.c_2> ending;
            Controller open;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                ending = new ArrayList<>(parts);
                parts.clear();
                open = screen;
                screen = null;
            }
            for (Th.c_2 part : ending) {
                part.c();
            }
            if (open != null && !open.isFinished) {
                open.cancel();
            }
        }

        @Override
        public synchronized boolean isDisposed() {
            return disposed;
        }
    }

    /** The subscription of this maybe as the app's handle: disposing it ends (cancels) the screen. */
    private static app.disposables.Disposable handleOf(final Th.c_2 disposable) {
        return new app.disposables.Disposable() {
            @Override
            public void dispose() {
                disposable.c();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }

    /**
     * The screen's outcome as the app's single, as the wallet top-up screen subscribes its result
     * observer: the finished controller, an error, or an empty end for a canceled screen.
     */
    public final app.rx.Single asSingle() {
        final ScreenResult source = this;
        return new app.rx.Single() {
            @Override
            public void subscribeActual(final app.rx.SingleObserver observer) {
                source.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.onSubscribe(handleOf(disposable));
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
        };
    }

    /**
     * The screen's outcome as the app's stream, as the wallet's payment flow maps it: the finished
     * controller as its one item, then the end; a canceled screen just ends.
     */
    public final Observable2 asObservable() {
        final ScreenResult source = this;
        return new Observable2() {
            @Override
            public void subscribeActual(final StreamObserver observer) {
                source.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.onSubscribe(handleOf(disposable));
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onNext(value);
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
}
