// Stand-in for datatransport-runtime's Uploader (shortened to upload.EventUploader): what it holds and its delivery step; there is no transport backend here, so nothing is sent.
package upload;

import delivery.DeliveryTarget;

/**
 * The uploader of pending transport events: its context, the lock guard of the event database, the
 * event store and the scheduler of later attempts. DeferredTask runs its upload step with them.
 */
public class EventUploader {
    public final Object context;
    public final Object guard;
    public final Object eventStore;
    public final Object retryScheduler;

    public EventUploader(Object context, Object guard, Object eventStore, Object retryScheduler) {
        this.context = context;
        this.guard = guard;
        this.eventStore = eventStore;
        this.retryScheduler = retryScheduler;
    }

    /** Sends the target's pending events (attempt number attempt); with no backend there is nothing to send them to. */
    public void deliver(DeliveryTarget target, int attempt) {
    }
}
