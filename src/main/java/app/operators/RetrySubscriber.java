/*
 * Passes the source's items and errors straight downstream but treats completion as a chance to
 * subscribe again: it resubscribes while the ErrorLogManager held by the condition still has
 * pending log keys, its client reports a connection and it is not busy. Resubscription goes
 * through drain, which reports the items of the last pass to the shared SubscriptionArbiter before
 * subscribing this same object again.
 */
package app.operators;

import io.reactivex.rxjava3.exceptions.Exceptions;
import app.core3.ErrorLogManager;
import app.core3.LogManagerCallback;
import app.device.detection.NetworkMonitor;
import app.rx.FlowableSubscriber;
import streams.Publisher;
import streams.Subscriber;
import streams.Subscription;
import subscriptions.SubscriptionArbiter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Resubscribes to the upstream source when it completes and the condition holds.
 */
public final class RetrySubscriber extends AtomicInteger implements FlowableSubscriber {

    public final Subscriber downstream;

    public final SubscriptionArbiter arbiter;

    public final Publisher source;

    public final LogManagerCallback condition;

    /**
     * Items delivered since the last resubscription; drain passes them to the arbiter's produced
     * and resets the count.
     */
    public long emitted;

    public RetrySubscriber(Subscriber actual, LogManagerCallback condition, SubscriptionArbiter arbiter,
                           Publisher source) {
        this.downstream = actual;
        this.arbiter = arbiter;
        this.source = source;
        this.condition = condition;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        arbiter.setSubscription(s);
    }

    @Override
    public final void onNext(Object value) {
        ++emitted;
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable t) {
        // Errors are never retried; only completion can lead to another subscription.
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        boolean again;

        try {
            ErrorLogManager manager = condition.manager;
            // All three checks must pass to subscribe again; a null busy value or a client that is
            // not a NetworkMonitor throws here, and the catch turns that into onError.
            again = !manager.pendingLogKeys.isEmpty() && ((NetworkMonitor) manager.client).isConnected() && !manager.busy.booleanValue();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        if (again) {
            drain();
        } else {
            downstream.onComplete();
        }
    }

    public final void drain() {
        // Counter guard so a source that completes during subscribe does not recurse: the nested
        // drain only bumps the counter from 1 to 2 and returns.
        if (getAndIncrement() == 0) {
            int missed = 1;
            final Publisher s = source;
            final SubscriptionArbiter localArbiter = arbiter;

            for (; ; ) {

                if (localArbiter.cancelled) {
                    return;
                }

                // Items of the last pass are reported before subscribing again, so a new pass
                // starts after them.
                long submitted = emitted;
                if (submitted != 0L) {
                    emitted = 0L;
                    localArbiter.produced(submitted);
                }

                s.subscribe(this);

                // A drain call made during subscribe leaves the counter at 1 after this
                // subtraction, so the loop subscribes once more; at 0 it exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
