package app.rx.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;

/**
 * A stream of the source's items that the predicate accepts (kind 0, the form the profile screen
 * builds); it filters as FilterOperator's kind 5 does.
 */
public final class TransformOperator extends Observable2 {
    public final StreamSource source;
    public final Object predicate;
    public final int kind;

    public TransformOperator(StreamSource source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new FilterOperator(source, predicate, 5).subscribe(observer);
    }
}
