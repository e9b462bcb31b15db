package app.rx;

import app.disposables.Cancellable;
import app.disposables.Disposables;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.reactive.Completable2;
import app.rx.dispose.DisposableResource;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A single built on a source and a function, chosen by kind.
 * Kind 3 (onErrorComplete): the source's value or completion goes on, and an error the predicate
 * accepts becomes a completion; other errors go on.
 * Kind 5 (flatMapCompletable): each value of the stream is turned by the mapper into a single,
 * maybe or completable; this one completes once the stream and every inner source have ended, and
 * fails at the first error.
 */
public final class SupplierWrapper extends Single<Object> {
    public final int kind;
    public final Object source;
    public final Object function;

    public SupplierWrapper(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = Objects.requireNonNull(source, "source is null");
        this.function = Objects.requireNonNull(function, "function is null");
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        if (kind == 5) {
            ((StreamSource) source).subscribe(new MergeInner(observer));
            return;
        }
        subscribeTo(source, new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                boolean accepted;
                try {
                    accepted = acceptsError(error);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (accepted) {
                    observer.onComplete();
                } else {
                    observer.onError(error);
                }
            }
        });
    }

    private boolean acceptsError(Throwable error) {
        if (function instanceof ValuePredicate) {
            return ((ValuePredicate) function).test(error);
        }
        if (function instanceof Predicate) {
            return ((Predicate) function).test(error);
        }
        throw new IllegalArgumentException("Not a predicate: " + function);
    }

    private Object mapValue(Object value) throws Throwable {
        Object next;
        if (function instanceof ValueMapper) {
            next = ((ValueMapper) function).apply(value);
        } else if (function instanceof Vh.i_2) {
            next = ((Vh.i_2) function).apply(value);
        } else if (function instanceof Function) {
            next = ((Function) function).apply(value);
        } else {
            throw new IllegalArgumentException("Not a mapper: " + function);
        }
        return Objects.requireNonNull(next, "The mapper returned a null source");
    }

    /** Subscribes the observer to a single, maybe (or a screen's result) or completable, whichever the source is. */
    static void subscribeTo(Object source, SingleObserver observer) {
        if (source instanceof Single2) {
            ((Single2) source).subscribe(observer);
        } else if (source instanceof MaybeStream) {
            ((MaybeStream) source).subscribe(new MaybeObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    observer.onSubscribe(disposable);
                }

                @Override
                public void onSuccess(Object value) {
                    observer.onSuccess(value);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }
            });
        } else if (source instanceof app.navigation2.ScreenResult) {
            // A screen opened for its result, as the maybe it gives.
            subscribeTo(((app.navigation2.ScreenResult) source).toMaybeStream(), observer);
        } else if (source instanceof Completable || source instanceof Completable2) {
            CompletableObserver completableObserver = new CompletableObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    observer.onSubscribe(disposable);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }
            };
            if (source instanceof Completable) {
                ((Completable) source).subscribe(completableObserver);
            } else {
                ((Completable2) source).subscribe(completableObserver);
            }
        } else {
            observer.onError(new IllegalArgumentException("Not a single, maybe or completable: " + source));
        }
    }

    /** Follows the stream and the inner sources of kind 5; disposing it disposes them all. */
    private final class MergeInner implements StreamObserver, Cancellable {
        private final SingleObserver downstream;
        private final Disposables inner = new Disposables(0);
        /** The stream plus each inner source still running. */
        private final AtomicInteger active = new AtomicInteger(1);
        private volatile DisposableResource upstream;
        private volatile boolean done;

        MergeInner(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }
            Object next;
            try {
                next = mapValue(value);
            } catch (Throwable error) {
                dispose();
                fail(error);
                return;
            }
            active.incrementAndGet();
            subscribeTo(next, new SingleObserver() {
                private Cancellable handle;

                @Override
                public void onSubscribe(Cancellable disposable) {
                    handle = disposable;
                    inner.add(disposable);
                }

                @Override
                public void onComplete() {
                    inner.remove(handle);
                    innerDone();
                }

                @Override
                public void onSuccess(Object result) {
                    inner.remove(handle);
                    innerDone();
                }

                @Override
                public void onError(Throwable error) {
                    dispose();
                    fail(error);
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            inner.dispose();
            fail(error);
        }

        @Override
        public void onComplete() {
            innerDone();
        }

        private void innerDone() {
            if (active.decrementAndGet() == 0 && !done) {
                done = true;
                downstream.onComplete();
            }
        }

        private void fail(Throwable error) {
            if (!done) {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public void dispose() {
            DisposableResource current = upstream;
            if (current != null) {
                current.dispose();
            }
            inner.dispose();
        }

        @Override
        public boolean isDisposed() {
            return inner.isDisposed();
        }
    }
}
