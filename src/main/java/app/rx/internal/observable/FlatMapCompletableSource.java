package app.rx.internal.observable;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.functional.ValueMapper;
import app.reactive.Completable2;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * A completable over a stream (flatMapCompletable): each value of the source is turned by the
 * mapper into a piece of work, all of them run at once, and it completes once the source and every
 * piece have ended; the first error of the source, the mapper or a piece ends it and stops the rest.
 */
public final class FlatMapCompletableSource extends Completable {
    public final Observable source;
    public final Object mapper;

    public FlatMapCompletableSource(Observable source, Object mapper) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Coordinator coordinator = new Coordinator(observer);
        observer.onSubscribe((Cancellable) coordinator);
        source.subscribe(coordinator);
    }

    /** This work, then the values of next once it has completed; an error skips next. */
    public Observable andThen(Observable next) {
        Objects.requireNonNull(next, "next is null");
        Completable first = this;
        return new Observable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                first.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable handle) {
                        observer.onSubscribe(handle);
                    }

                    @Override
                    public void onComplete() {
                        next.subscribe(observer);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }

    private Object map(Object value) throws Throwable {
        Object result;
        if (mapper instanceof ValueMapper) {
            result = ((ValueMapper) mapper).apply(value);
        } else if (mapper instanceof Vh.i_2) {
            result = ((Vh.i_2) mapper).apply(value);
        } else if (mapper instanceof Function) {
            result = ((Function) mapper).apply(value);
        } else {
            throw new IllegalArgumentException("Not a mapper: " + mapper);
        }
        if (result == null) {
            throw new NullPointerException("The mapper returned a null source");
        }
        return result;
    }

    private final class Coordinator implements StreamObserver, Disposable {
        private final CompletableObserver downstream;
        private final List<Object> handles = new ArrayList<>();
        private int active = 1;
        private boolean done;

        Coordinator(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            track(disposable);
        }

        @Override
        public void onNext(Object value) {
            Object inner;
            try {
                inner = map(value);
            } catch (Throwable error) {
                onError(error);
                return;
            }
            synchronized (this) {
                if (done) {
                    return;
                }
                active++;
            }
            subscribeInner(inner);
        }

        private void subscribeInner(Object inner) {
            if (inner instanceof Completable || inner instanceof Completable2) {
                CompletableObserver innerObserver = new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable handle) {
                        track(handle);
                    }

                    @Override
                    public void onComplete() {
                        innerDone();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Coordinator.this.onError(error);
                    }
                };
                if (inner instanceof Completable) {
                    ((Completable) inner).subscribe(innerObserver);
                } else {
                    ((Completable2) inner).subscribe(innerObserver);
                }
            } else if (inner instanceof Sh.g_2) {
                ((Sh.g_2) inner).h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        track(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        innerDone();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Coordinator.this.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        innerDone();
                    }
                });
            } else if (inner instanceof Sh.a_2) {
                // A completable of the Sh family (the place repository's save of a waypoint, StateMapper 0).
                ((Sh.a_2) inner).l(new Sh.c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        track(disposable);
                    }

                    @Override
                    public void onComplete() {
                        innerDone();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Coordinator.this.onError(error);
                    }
                });
            } else {
                onError(new IllegalArgumentException("Not a completable source: " + inner));
            }
        }

        private void track(Object handle) {
            boolean stop;
            synchronized (this) {
                stop = done;
                if (!stop) {
                    handles.add(handle);
                }
            }
            if (stop) {
                end(handle);
            }
        }

        private void innerDone() {
            boolean complete;
            synchronized (this) {
                complete = !done && --active == 0;
                if (complete) {
                    done = true;
                }
            }
            if (complete) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
            }
            endAll();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            innerDone();
        }

        @Override
        public void dispose() {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
            }
            endAll();
        }

        @Override
        public synchronized boolean isDisposed() {
            return done;
        }

        @Override
        public void c() {
            dispose();
        }

        private void endAll() {
            List<Object> all;
            synchronized (this) {
                all = new ArrayList<>(handles);
                handles.clear();
            }
            for (Object handle : all) {
                end(handle);
            }
        }

        private void end(Object handle) {
            if (handle instanceof DisposableResource) {
                ((DisposableResource) handle).dispose();
            } else if (handle instanceof Th.c_2) {
                ((Th.c_2) handle).c();
            }
        }
    }
}
