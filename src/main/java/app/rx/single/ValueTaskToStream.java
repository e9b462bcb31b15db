package app.rx.single;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Observable2;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.StreamObserver;

/**
 * A stream over a single and a mapper (kind 1): the single's value goes through the mapper, which
 * gives a maybe, and the stream emits that maybe's value, if any, and completes. Errors of the
 * single, the mapper or the maybe end the stream with that error.
 */
public final class ValueTaskToStream extends Observable2 {
    public final Single<?> source;
    public final Object mapper;
    public final int kind;

    public ValueTaskToStream(Single<?> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Link link = new Link();
        observer.onSubscribe(link);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                link.current = disposable;
            }

            @Override
            public void onSuccess(Object result) {
                if (link.cancelled) {
                    return;
                }
                MaybeStream<?> next;
                try {
                    next = (MaybeStream<?>) apply(result);
                    if (next == null) {
                        throw new NullPointerException("The mapper returned a null maybe");
                    }
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                next.subscribe(new MaybeObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        link.current = disposable;
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (!link.cancelled) {
                            observer.onNext(value);
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!link.cancelled) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!link.cancelled) {
                            observer.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onComplete() {
                if (!link.cancelled) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!link.cancelled) {
                    observer.onError(error);
                }
            }
        });
    }

    private Object apply(Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }

    /** The handle the stream's observer gets; cancelling it cancels whichever step runs. */
    private static final class Link implements Cancellable {
        volatile boolean cancelled;
        volatile Cancellable current;

        @Override
        public void cancel() {
            cancelled = true;
            Cancellable step = current;
            if (step != null) {
                step.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
