package app.flowops;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.observableops.ObservableTransform;

/**
 * A stream operator chosen by kind (5 keeps the values a predicate accepts, 3 maps each value); each
 * subscription runs the source through an ObservableTransform of that kind.
 */
public final class FlowOperator extends Observable2 {
    public final Observable2 source;
    public final Object function;
    public final int kind;

    public FlowOperator(Observable2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new ObservableTransform(source, function, kind).subscribeObserver(observer);
    }
}
