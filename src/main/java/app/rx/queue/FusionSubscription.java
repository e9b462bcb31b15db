package app.rx.queue;

import app.streams.UpstreamSubscription;

/**
 * An upstream subscription that can also hand its queue over to the subscriber.
 */
public interface FusionSubscription extends UpstreamSubscription, FusionQueue {
}
