package app.operators;

import app.core3.LogManagerCallback;
import app.rx.Flowable;
import streams.Subscriber;
import subscriptions.SubscriptionArbiter;

/**
 * Repeatedly subscribes to the source if the condition holds after
 * completion of the previous subscription.
 */
public final class RetryOperator extends UpstreamOperator {

    public final LogManagerCallback condition;

    public RetryOperator(Flowable source, LogManagerCallback condition) {
        super(source);
        this.condition = condition;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        SubscriptionArbiter sa = new SubscriptionArbiter();
        // The arbiter goes downstream first so requests carry over across resubscriptions; drain
        // then makes the first subscription.
        s.onSubscribe(sa);

        RetrySubscriber rs = new RetrySubscriber(s, condition, sa, source);
        rs.drain();
    }
}
