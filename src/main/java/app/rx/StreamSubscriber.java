package app.rx;

import app.streams.UpstreamSubscription;

/**
 * Receives a back-pressured stream: its subscription first, then the items it requested, then at
 * most one of onError and onComplete.
 */
public interface StreamSubscriber {
    void onSubscribe(UpstreamSubscription subscription);

    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
