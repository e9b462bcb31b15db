/*
 * Base for fuseable queue subscriptions that refuses offer by throwing.
 */
package rx.internal;

import app.rx.fuseable.QueueSubscription;

public abstract class QueueBase implements QueueSubscription {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
