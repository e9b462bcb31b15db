package app.streams;

import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * The publishing stage under a SharedStream: every observer subscribes through it to the one
 * source it wraps (SharedStream above it keeps that to a single upstream subscription).
 */
public final class SourceStream extends Observable2 {
    public final Observable2 source;

    public SourceStream(Observable2 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(observer);
    }
}
