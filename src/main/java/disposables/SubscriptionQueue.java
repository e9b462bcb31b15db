package disposables;

import streams.Subscription;

/**
 * Holds the subscription a subscriber currently reads from (kind 1: one slot). A replacing
 * subscription gets the demand that is still open, and a cancel reaches whichever one is held.
 */
public final class SubscriptionQueue implements Subscription {
    public final int kind;
    private Subscription current;
    private long requested;
    private boolean cancelled;

    public SubscriptionQueue(int kind) {
        this.kind = kind;
    }

    /** Puts next in the slot in place of the one held; it is cancelled at once if this was cancelled. */
    public synchronized void replace(Subscription next) {
        current = next;
        if (cancelled) {
            next.cancel();
        } else if (requested > 0L) {
            next.request(requested);
        }
    }

    @Override
    public synchronized void request(long n) {
        if (n <= 0L) {
            return;
        }
        requested = requested + n < 0L ? Long.MAX_VALUE : requested + n;
        if (current != null) {
            current.request(n);
        }
    }

    @Override
    public synchronized void cancel() {
        cancelled = true;
        if (current != null) {
            current.cancel();
        }
    }
}
