package app.operators.flat;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Single2;
import app.rx.SingleObserver;
import java.util.Objects;

/**
 * The maybe the mapper makes from the single's value (kind 1, the one its callers build): the
 * single's error, or the mapper's, ends it with that error.
 */
public final class FlatMapOperator<T> extends MaybeStream<T> {
    public final Single2<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public FlatMapOperator(Single2<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                handle.current = upstream;
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isCancelled()) {
                    return;
                }
                MaybeStream<?> next;
                try {
                    next = (MaybeStream<?>) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null MaybeSource");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.subscribe(new MaybeObserver() {
                    @Override
                    public void onSubscribe(Cancellable inner) {
                        handle.current = inner;
                        if (handle.isCancelled()) {
                            inner.cancel();
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (!handle.isCancelled()) {
                            observer.onSuccess(result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isCancelled()) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isCancelled()) {
                            observer.onError(error);
                        }
                    }
                });
            }

            @Override
            public void onComplete() {
                if (!handle.isCancelled()) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!handle.isCancelled()) {
                    observer.onError(error);
                }
            }
        });
    }

    /** Cancels whichever stage (the single, then the inner maybe) is running. */
    static final class Handle implements Cancellable {
        volatile Cancellable current;
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
            Cancellable running = current;
            if (running != null) {
                running.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
