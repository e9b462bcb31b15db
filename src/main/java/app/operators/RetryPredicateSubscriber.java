/*
 * Relays items and completion of the source downstream and, on an error, decides whether to
 * subscribe to the source again. Each new attempt goes through drain, which first reports the
 * items of the last attempt to the shared SubscriptionArbiter and then subscribes this same object
 * again, while onSubscribe hands every new upstream subscription to that arbiter.
 */
package app.operators;

import io.reactivex.rxjava3.exceptions.Exceptions;
import app.dispatch8.DispatchingMapper;
import failures.CompositeException;
import app.functional.ValuePredicate;
import app.rx.FlowableSubscriber;
import streams.Publisher;
import streams.Subscriber;
import streams.Subscription;
import subscriptions.SubscriptionArbiter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to the source again after an error if the predicate returns true.
 */
public final class RetryPredicateSubscriber extends AtomicInteger implements FlowableSubscriber {

    public final Subscriber downstream;

    public final SubscriptionArbiter arbiter;

    public final Publisher source;

    public final ValuePredicate predicate;

    /**
     * Retries still allowed; Long.MAX_VALUE is never decremented and so stands for no limit.
     */
    public long remaining;

    /**
     * Items delivered since the last resubscription, reported to the arbiter and reset by drain.
     */
    public long produced;

    public RetryPredicateSubscriber(Subscriber actual, long count,
                                    DispatchingMapper predicate, SubscriptionArbiter arbiter,
                                    Publisher source) {
        this.downstream = actual;
        this.arbiter = arbiter;
        this.source = source;
        this.predicate = predicate;
        this.remaining = count;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        arbiter.setSubscription(s);
    }

    @Override
    public final void onNext(Object value) {
        ++produced;
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable t) {
        // The count is read before it is lowered: with remaining 2, the first error sees 2 and the
        // second sees 1, both may retry, and the third sees 0 and is forwarded.
        long r = remaining;
        if (r != Long.MAX_VALUE) {
            remaining = r - 1;
        }

        if (r != 0) {
            boolean retry;
            try {
                // If the predicate itself throws, downstream gets both the original error and the
                // predicate's failure in one CompositeException.
                retry = predicate.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(t, ex));
                return;
            }
            if (retry) {
                drain();
            } else {
                downstream.onError(t);
            }
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    public final void drain() {
        // The counter keeps drain from recursing: a source that errors during subscribe calls
        // drain again, which only raises the counter from 1 to 2 and returns.
        if (getAndIncrement() == 0) {
            int missed = 1;
            final Publisher s = source;
            final SubscriptionArbiter localArbiter = arbiter;

            for (; ; ) {

                if (localArbiter.cancelled) {
                    return;
                }

                long p = produced;
                if (p != 0L) {
                    produced = 0L;
                    localArbiter.produced(p);
                }

                // The same subscriber instance is reused for every attempt, so produced and
                // remaining carry over between subscriptions.
                s.subscribe(this);

                // In the synchronous-error case the counter drops from 2 to 1, so the loop
                // subscribes again instead of returning; it exits only when no drain call arrived
                // in the meantime.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
