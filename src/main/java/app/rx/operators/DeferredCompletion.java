package app.rx.operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/**
 * A completion made anew for each subscriber by its factory (a Supplier or a Callable of a
 * Completion): the subscriber follows the completion the factory gives, or gets the error the
 * factory throws, or a NullPointerException when it gives none.
 */
public final class DeferredCompletion extends Completion {
    public final Object factory;
    public final int kind;

    public DeferredCompletion(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Completion source;
        try {
            if (factory instanceof Supplier) {
                source = (Completion) ((Supplier) factory).get();
            } else {
                source = (Completion) ((Callable) factory).call();
            }
            if (source == null) {
                throw new NullPointerException("The completion supplied is null");
            }
        } catch (Throwable error) {
            Done done = new Done();
            observer.onSubscribe(done);
            if (!done.isCancelled()) {
                observer.onError(error);
            }
            return;
        }
        source.subscribe(observer);
    }

    static final class Done implements Cancellable {
        private final AtomicBoolean cancelled = new AtomicBoolean();

        @Override
        public void cancel() {
            cancelled.set(true);
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }
}
