package app.rx.ops;

import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A stream of the streams the mapper makes from each of the source's items, merged; the mapper
 * may be any of the project's function types. kind tells the call sites apart and does not change this.
 */
public final class FlatMapObservable extends Observable2 {
    public final Observable2 source;
    public final Object mapper;
    public final int kind;

    public FlatMapObservable(Observable2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.flatMap(mapper).subscribe(observer);
    }
}
