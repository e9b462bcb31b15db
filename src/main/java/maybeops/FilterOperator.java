package maybeops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * A maybe that passes its source through mapper, chosen by kind: kind 1 maps the source's value
 * (a null result is an error), kind 3 turns the source's error into a value (the mapper's result
 * for that error), kind 0 maps the source's value to another source (a maybe or a stream) and
 * gives that one's first value, or completes empty when it has none; everything else goes on
 * unchanged.
 */
public final class FilterOperator extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public FilterOperator(MaybeStream<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final MaybeObserver downstream) {
        this.source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind == 0) {
                    Object next;
                    try {
                        next = mapper.apply(value);
                    } catch (Throwable error) {
                        downstream.onError(error);
                        return;
                    }
                    subscribeNext(next, downstream);
                    return;
                }
                if (kind != 1) {
                    downstream.onSuccess(value);
                    return;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                if (mapped == null) {
                    downstream.onError(new NullPointerException("The mapper returned a null value"));
                } else {
                    downstream.onSuccess(mapped);
                }
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind != 3) {
                    downstream.onError(error);
                    return;
                }
                Object fallback;
                try {
                    fallback = mapper.apply(error);
                } catch (Throwable mapperError) {
                    downstream.onError(mapperError);
                    return;
                }
                if (fallback == null) {
                    downstream.onError(new NullPointerException("The valueSupplier returned a null value"));
                } else {
                    downstream.onSuccess(fallback);
                }
            }
        });
    }

    /** Passes the mapped source's first value on (kind 0); a null source is an error. */
    public static void subscribeNext(Object next, final MaybeObserver downstream) {
        if (next instanceof MaybeStream) {
            ((MaybeStream<?>) next).subscribe(new MaybeObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                }

                @Override
                public void onSuccess(Object value) {
                    downstream.onSuccess(value);
                }

                @Override
                public void onComplete() {
                    downstream.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    downstream.onError(error);
                }
            });
        } else if (next instanceof StreamSource) {
            ((StreamSource) next).subscribe(new StreamObserver() {
                private DisposableResource upstream;
                private boolean done;

                @Override
                public void onSubscribe(DisposableResource disposable) {
                    upstream = disposable;
                }

                @Override
                public void onNext(Object value) {
                    if (done) {
                        return;
                    }
                    done = true;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    downstream.onSuccess(value);
                }

                @Override
                public void onError(Throwable error) {
                    if (!done) {
                        done = true;
                        downstream.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    if (!done) {
                        done = true;
                        downstream.onComplete();
                    }
                }
            });
        } else {
            downstream.onError(new NullPointerException("The mapper returned a null source"));
        }
    }

    /**
     * Over a stream (a sent request's reply): the stream's first value is the maybe's value, and a
     * stream that completes without one gives an empty maybe.
     */
    public FilterOperator(app.rx.Observable<?> source, ValueMapper mapper, int kind) {
        this(firstOf(source), mapper, kind);
    }

    /** The first value of the stream as a maybe; later events of the stream are dropped. */
    public static MaybeStream<Object> firstOf(final StreamSource source) {
        return new MaybeStream<Object>() {
            @Override
            public void subscribeActual(final MaybeObserver downstream) {
                source.subscribe(new StreamObserver() {
                    private boolean done;

                    @Override
                    public void onSubscribe(final DisposableResource disposable) {
                        downstream.onSubscribe(new Cancellable() {
                            @Override
                            public void dispose() {
                                disposable.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return disposable.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onNext(Object value) {
                        if (done) {
                            return;
                        }
                        done = true;
                        downstream.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!done) {
                            done = true;
                            downstream.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            downstream.onComplete();
                        }
                    }
                });
            }
        };
    }
}
