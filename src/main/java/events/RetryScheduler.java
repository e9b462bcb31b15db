package events;

import delivery.DeliveryTarget;

/**
 * Schedules another delivery attempt of the events for a target, for when the current attempt
 * couldn't run.
 */
public interface RetryScheduler {
    /**
     * Plans attempt number attemptNumber (counted from 1); with force the attempt is planned even
     * when one is already pending.
     */
    void schedule(DeliveryTarget target, int attemptNumber, boolean force);
}
