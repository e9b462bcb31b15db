package app.maybe;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A maybe made from a single: kind 1 maps the single's value to a maybe (the mapper's result)
 * and ends as that maybe ends; an error of either goes on to the observer.
 */
public final class MappingOperator extends Maybe2 {
    public final Single2 source;
    public final ValueMapper mapper;
    public final int kind;

    public MappingOperator(Single2 source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown mapping kind " + kind);
        }
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                handle.set(upstream);
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isCancelled()) return;
                MaybeStream next;
                try {
                    next = (MaybeStream) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null MaybeSource");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.subscribe(new MaybeObserver() {
                    @Override
                    public void onSubscribe(Cancellable inner) {
                        handle.set(inner);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (!handle.isCancelled()) observer.onSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isCancelled()) observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isCancelled()) observer.onError(error);
                    }
                });
            }

            @Override
            public void onComplete() {
                if (!handle.isCancelled()) observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (!handle.isCancelled()) observer.onError(error);
            }
        });
    }

    /** The observer's handle: cancelling it cancels whichever of the single and the maybe runs now. */
    static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();
        final AtomicReference<Cancellable> current = new AtomicReference<>();

        void set(Cancellable next) {
            current.set(next);
            if (cancelled.get() && next != null) next.cancel();
        }

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                Cancellable c = current.get();
                if (c != null) c.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }
}
