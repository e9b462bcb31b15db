package app.operators;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.functional.ValueSupplier;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe whose value is asked for when it is subscribed: from a Callable (kind 0) or a
 * ValueSupplier (kind 1). A null value completes it without one; a thrown error fails it; a supplied
 * maybe gives its own outcome.
 */
public final class MaybeFromSupplier extends MaybeStream<Object> {

    public final Object source;
    public final int kind;

    public MaybeFromSupplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        if (handle.isCancelled()) return;
        Object value;
        try {
            value = source instanceof Callable ? ((Callable<?>) source).call() : ((ValueSupplier) source).get();
        } catch (Throwable error) {
            if (!handle.isCancelled()) observer.onError(error);
            return;
        }
        if (handle.isCancelled()) return;
        // A supplied maybe (an answer still to come) gives its outcome when it comes.
        if (value instanceof MaybeStream) {
            ((MaybeStream<?>) value).subscribe(new MaybeObserver() {
                @Override
                public void onSubscribe(Cancellable inner) {
                    handle.inner = inner;
                    if (handle.isCancelled()) inner.cancel();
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
            return;
        }
        if (value == null) observer.onComplete();
        else observer.onSuccess(value);
    }

    static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();
        volatile Cancellable inner;

        @Override
        public void cancel() {
            cancelled.set(true);
            Cancellable current = inner;
            if (current != null) current.cancel();
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }
}
