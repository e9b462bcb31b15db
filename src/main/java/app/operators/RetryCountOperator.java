/*
 * Makes errors from the source lead to a fresh subscription while the predicate allows it: each
 * subscriber gets its own SubscriptionArbiter as its subscription, and a new
 * RetryPredicateSubscriber makes the first subscription to the source by calling drain.
 */
package app.operators;

import app.dispatch8.DispatchingMapper;
import app.rx.Flowable;
import streams.Subscriber;
import subscriptions.SubscriptionArbiter;

/**
 * Resubscribes to the source after an error while the predicate returns true.
 */
public final class RetryCountOperator extends UpstreamOperator {

    public final DispatchingMapper predicate;

    public final long remaining;

    public RetryCountOperator(Flowable source, DispatchingMapper predicate) {
        super(source);
        this.predicate = predicate;
        // Long.MAX_VALUE means no limit, since RetryPredicateSubscriber never lowers a count with
        // that value.
        this.remaining = Long.MAX_VALUE;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        SubscriptionArbiter sa = new SubscriptionArbiter();
        s.onSubscribe(sa);

        RetryPredicateSubscriber rs = new RetryPredicateSubscriber(s, remaining, predicate,
                sa, source);
        rs.drain();
    }
}
