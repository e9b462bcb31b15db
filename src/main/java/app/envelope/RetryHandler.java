// Written from its caller (app.cache.MultiTask kind 3): which failures of a connection error handler's answer Single.withRetry subscribes to again.
package app.envelope;

import java.util.function.Predicate;

/**
 * Decides, for its owner and kind, whether a failed source is subscribed to again. Kind 2 is the
 * connection error handler's answer: it is not retried, its failure goes on to the subscriber
 * that logs it.
 */
public final class RetryHandler implements Predicate<Throwable> {
    public final Object owner;
    public final int kind;

    public RetryHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        switch (kind) {
            case 2:
            default:
                return false;
        }
    }
}
