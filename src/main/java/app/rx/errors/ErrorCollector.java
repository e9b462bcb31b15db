package app.rx.errors;

import app.flow.FlowUtils;
import app.rx.CompletionObserver;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of an operator until it ends: get gives the error so far (several become one
 * carrying the others as suppressed), terminate closes it, and an error added after that is
 * reported globally instead.
 */
public final class ErrorCollector extends AtomicReference<Throwable> {
    /** The value once terminated. */
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    public boolean tryAddError(Throwable error) {
        while (true) {
            Throwable current = get();
            if (current == TERMINATED) {
                FlowUtils.reportError(error);
                return false;
            }
            Throwable update;
            if (current == null) {
                update = error;
            } else {
                update = new RuntimeException("Multiple exceptions");
                update.addSuppressed(current);
                update.addSuppressed(error);
            }
            if (compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /** Closes the collector; gives the error collected so far (TERMINATED when closed before). */
    public Throwable terminate() {
        Throwable current = get();
        if (current != TERMINATED) {
            current = getAndSet(TERMINATED);
        }
        return current;
    }

    /** Ends observer: with the collected error, or completion when there is none. */
    public void reportTo(CompletionObserver observer) {
        Throwable error = terminate();
        if (error == null) {
            observer.onComplete();
        } else if (error != TERMINATED) {
            observer.onError(error);
        }
    }
}
