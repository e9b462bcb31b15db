package app.rx.ops;

import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A stream of the streams the mapper makes from each of the source's items, merged; the mapper
 * may be any of the project's function types. With kind 3 (the documents list's row and image
 * events) the mapper makes one value of each item, which is emitted as it is.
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
        (kind == 3 ? source.map((app.functional.ValueMapper) mapper) : source.flatMap(mapper)).subscribe(observer);
    }
}
