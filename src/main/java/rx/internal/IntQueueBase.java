/*
 * Base for fuseable queue subscriptions that also carry an atomic int; offer always throws.
 */
package rx.internal;

import app.rx.fuseable.QueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IntQueueBase extends AtomicInteger implements QueueSubscription {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
