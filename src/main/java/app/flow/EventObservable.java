package app.flow;

import app.rx.Observable2;
import app.rx.StreamObserver;
import filters.FilteredSource;

/**
 * The events of a source that its filter accepts (a ValuePredicate or a Predicate); the same
 * filtering as FilteredSource, under the name the trip screen uses.
 */
public final class EventObservable extends Observable2 {
    public final Observable2 source;
    public final Object filter;
    public final int kind;

    public EventObservable(Observable2 source, Object filter, int kind) {
        this.source = source;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new FilteredSource(source, filter, kind).subscribe(observer);
    }
}
