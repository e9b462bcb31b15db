package app.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import filters.FilteredSource;

/**
 * The items of the source that the filter accepts (kind 5, as FilteredSource); a filter that
 * throws ends the stream with that error.
 */
public final class DerivedSource extends Observable2 {
    public final Observable2 source;
    public final Object filter;
    public final int kind;

    public DerivedSource(Observable2 source, Object filter, int kind) {
        this.source = source;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new FilteredSource(source, filter, kind).subscribeActual(observer);
    }
}
