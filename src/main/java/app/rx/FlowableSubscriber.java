package app.rx;

import streams.Subscriber;

/**
 * Subscriber that {@link Flowable} accepts without wrapping it in a safe subscriber.
 */
public interface FlowableSubscriber extends Subscriber {}
