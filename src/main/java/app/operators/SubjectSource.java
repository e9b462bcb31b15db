package app.operators;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.observable.FilterOperator;

/**
 * A stream over a subject (or any observable), by kind: 5 passes on only the values the function,
 * a predicate, accepts (a ready signal, a page with the awaited key).
 */
public final class SubjectSource extends Observable2 {
    public final Observable source;
    public final Object function;
    public final int kind;

    public SubjectSource(Observable source, Object function, int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("SubjectSource has no kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new FilterOperator(source, function, 3).subscribe(observer);
    }
}
