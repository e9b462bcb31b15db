package app.streams;

import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * One subscription to its source shared by every observer: made with the first observer, dropped
 * when the last one leaves, and made again for a later observer.
 */
public final class SharedStream extends Observable2 {
    public final Observable2 source;
    private final Observable2 shared;

    public SharedStream(Observable2 source) {
        this.source = source;
        this.shared = source.share();
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        shared.subscribe(observer);
    }
}
