package dispatch;

import java.util.Set;

/**
 * Delivers queued work and events over one channel; a dispatcher factory makes one per channel
 * name and settings.
 */
public interface Dispatcher {

    /** Queues one task for delivery. */
    void enqueue(Object task);

    /** Delivers the events that were held back while the channel had no dispatcher yet. */
    void flush(Set<?> pending);
}
