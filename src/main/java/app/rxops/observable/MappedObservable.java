package app.rxops.observable;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A stream built on another stream source (an Observable or an Observable2): kind 3, the one its
 * callers build, emits the mapper's result for each item; errors and completion pass unchanged.
 */
public final class MappedObservable extends Observable2 {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MappedObservable(Object source, Object mapper, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("MappedObservable has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
