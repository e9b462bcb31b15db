package app.rx.internal.completable;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.reactive.Completable2;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Single;
import app.rx.SingleObserver;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A completable made of a single (or maybe) and a mapper (flatMapCompletable): when the source
 * gives a value the mapper turns it into a completable, whose end is this one's end; a maybe that
 * ends without a value completes it; an error of the source or the mapper ends it at once. A
 * completable source is given a predicate instead (onErrorComplete): it ends as the source ends,
 * except that an error the predicate accepts completes it. The kind is the caller's tag and does
 * not change the chaining.
 */
public final class SupplierWrapper extends Completable {
    public final int kind;
    public final Object source;
    public final Object mapper;

    public SupplierWrapper(int kind, Object source, Object mapper) {
        this.kind = kind;
        this.source = Objects.requireNonNull(source, "source is null");
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Link link = new Link(observer);
        observer.onSubscribe(link);
        if (source instanceof Single) {
            ((Single<?>) source).subscribe(link);
        } else if (source instanceof MaybeStream) {
            ((MaybeStream<?>) source).subscribe(link.asMaybe());
        } else if (source instanceof Completable) {
            ((Completable) source).subscribe(link.recovering());
        } else {
            link.onError(new IllegalArgumentException("Not a single or maybe: " + source));
        }
    }

    private Object map(Object value) throws Throwable {
        Object next;
        if (mapper instanceof ValueMapper) {
            next = ((ValueMapper) mapper).apply(value);
        } else if (mapper instanceof Vh.i_2) {
            next = ((Vh.i_2) mapper).apply(value);
        } else if (mapper instanceof Function) {
            next = ((Function) mapper).apply(value);
        } else {
            throw new IllegalArgumentException("Not a mapper: " + mapper);
        }
        if (next == null) {
            throw new NullPointerException("The mapper returned a null completable");
        }
        return next;
    }

    /** Whether the predicate (the mapper of a completable source) accepts the error. */
    private boolean accepts(Throwable error) throws Throwable {
        if (mapper instanceof ValuePredicate) {
            return ((ValuePredicate) mapper).test(error);
        } else if (mapper instanceof Vh.j_2) {
            return ((Vh.j_2) mapper).test(error);
        } else if (mapper instanceof Predicate) {
            return ((Predicate) mapper).test(error);
        }
        throw new IllegalArgumentException("Not a predicate: " + mapper);
    }

    /** Follows the source, then the completable the mapper gave; cancelling it cancels both. */
    private final class Link implements SingleObserver, CompletableObserver, Cancellable {
        private final CompletableObserver downstream;
        private volatile Cancellable current;
        private volatile boolean cancelled;

        Link(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Cancellable handle) {
            current = handle;
            if (cancelled && handle != null) {
                handle.cancel();
            }
        }

        @Override
        public void onSuccess(Object value) {
            if (cancelled) {
                return;
            }
            Object next;
            try {
                next = map(value);
            } catch (Throwable error) {
                downstream.onError(error);
                return;
            }
            if (next instanceof Completable) {
                ((Completable) next).subscribe((CompletableObserver) this);
            } else if (next instanceof Completable2) {
                ((Completable2) next).subscribe((CompletableObserver) this);
            } else if (next instanceof Sh.a_2) {
                // A completable of the Sh face (the order screens' mappers give these).
                ((Sh.a_2) next).l(new Sh.c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        Link.this.onSubscribe(new Cancellable() {
                            @Override
                            public void cancel() {
                                disposable.c();
                            }

                            @Override
                            public boolean isCancelled() {
                                return disposable.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        Link.this.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Link.this.onError(error);
                    }
                });
            } else {
                downstream.onError(new IllegalArgumentException("Not a completable: " + next));
            }
        }

        @Override
        public void onComplete() {
            if (!cancelled) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!cancelled) {
                downstream.onError(error);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            Cancellable handle = current;
            if (handle != null) {
                handle.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        /** Observes a completable source: an error the predicate accepts completes this one. */
        CompletableObserver recovering() {
            return new CompletableObserver() {
                @Override
                public void onSubscribe(Cancellable handle) {
                    Link.this.onSubscribe(handle);
                }

                @Override
                public void onComplete() {
                    Link.this.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    boolean recovered;
                    try {
                        recovered = accepts(error);
                    } catch (Throwable failure) {
                        Link.this.onError(failure);
                        return;
                    }
                    if (recovered) {
                        Link.this.onComplete();
                    } else {
                        Link.this.onError(error);
                    }
                }
            };
        }

        MaybeObserver asMaybe() {
            return new MaybeObserver() {
                @Override
                public void onSubscribe(Cancellable handle) {
                    Link.this.onSubscribe(handle);
                }

                @Override
                public void onSuccess(Object value) {
                    Link.this.onSuccess(value);
                }

                @Override
                public void onComplete() {
                    Link.this.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    Link.this.onError(error);
                }
            };
        }
    }
}
