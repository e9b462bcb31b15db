package app.rx.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;

/**
 * A stream of the source's items that the predicate accepts (kind 0, the form the profile screen
 * builds); it filters as FilterOperator's kind 5 does. Kind 3 maps each item through the
 * function, as ObservableTransform's kind 3 does.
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
        // Kind 3 (the top-up screen's form) maps each item through the function instead.
        if (kind == 3) {
            new app.observableops.ObservableTransform((Observable2) source, predicate, 3).subscribe(observer);
            return;
        }
        new FilterOperator(source, predicate, 5).subscribe(observer);
    }
}
