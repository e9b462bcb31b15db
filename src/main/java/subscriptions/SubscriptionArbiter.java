package subscriptions;

import app.disposables.DisposableRef;
import streams.Subscription;

/**
 * Stands between a subscriber and a source it may subscribe to several times (as retries do):
 * it keeps the subscriber's outstanding demand, hands it to each new upstream subscription, and
 * takes off what was already delivered. Cancelling it cancels the current upstream and any later
 * one.
 */
public final class SubscriptionArbiter implements Subscription {
    public volatile boolean cancelled;

    private Subscription actual;
    private long requested;

    /** Replaces the upstream subscription and asks it for the demand still outstanding. */
    public void setSubscription(Subscription subscription) {
        long demand;
        synchronized (this) {
            if (cancelled) {
                demand = -1L;
            } else {
                actual = subscription;
                demand = requested;
            }
        }
        if (demand < 0L) {
            subscription.cancel();
        } else if (demand > 0L) {
            subscription.request(demand);
        }
    }

    /** Takes {@code count} delivered items off the outstanding demand (unbounded demand stays). */
    public void produced(long count) {
        synchronized (this) {
            if (requested != Long.MAX_VALUE) {
                requested = Math.max(0L, requested - count);
            }
        }
    }

    @Override
    public void request(long n) {
        if (n <= 0L) {
            throw new IllegalArgumentException("n > 0 required but it was " + n);
        }
        Subscription current;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            long sum = requested + n;
            requested = sum < 0L ? Long.MAX_VALUE : sum;
            current = actual;
        }
        if (current != null) {
            current.request(n);
        }
    }

    @Override
    public void cancel() {
        Subscription current;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            current = actual;
            actual = null;
        }
        if (current != null) {
            current.cancel();
        }
    }
}
