package singles;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single built on another with a function, by kind: 0 runs the single the function returns for
 * the value (flatMap), 1 gives the function's result for the value (map).
 */
public final class SingleChainStep extends Single2 {
    public final Single2 source;
    public final Object function;
    public final int kind;

    public SingleChainStep(Single2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    /** Calls a mapper of either functional shape the code passes (ValueMapper or Vh.i_2). */
    public static Object call(Object function, Object value) throws Throwable {
        if (function instanceof Vh.i_2) {
            return ((Vh.i_2) function).apply(value);
        }
        return ((ValueMapper) function).apply(value);
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Link link = new Link();
        observer.onSubscribe(link);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                link.upstream = handle;
                if (link.isCancelled()) {
                    handle.cancel();
                }
            }

            @Override
            public void onComplete() {
                onError(new java.util.NoSuchElementException("The source single completed without a value"));
            }

            @Override
            public void onError(Throwable error) {
                if (!link.isCancelled()) {
                    observer.onError(error);
                }
            }

            @Override
            public void onSuccess(Object value) {
                if (link.isCancelled()) {
                    return;
                }
                Object result;
                try {
                    result = call(function, value);
                    if (result == null) {
                        throw new NullPointerException("The mapper returned a null value");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (kind == 1) {
                    observer.onSuccess(result);
                    return;
                }
                ((Single2) result).subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable handle) {
                        link.upstream = handle;
                        if (link.isCancelled()) {
                            handle.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        onError(new java.util.NoSuchElementException("The inner single completed without a value"));
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!link.isCancelled()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Object inner) {
                        if (!link.isCancelled()) {
                            observer.onSuccess(inner);
                        }
                    }
                });
            }
        });
    }

    /** The downstream's handle: cancelling it cancels whichever single runs now. */
    static final class Link implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();
        volatile Cancellable upstream;

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                Cancellable current = upstream;
                if (current != null) {
                    current.cancel();
                }
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }
}
