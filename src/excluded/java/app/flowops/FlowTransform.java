package app.flowops;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.observableops.ObservableTransform;

/**
 * A stream operator chosen by kind (3 maps each value, 5 keeps the values a predicate accepts); each
 * subscription runs the source through an ObservableTransform of that kind.
 */
public final class FlowTransform extends Observable2 {
    public final Observable2 source;
    public final Object function;
    public final int kind;

    public FlowTransform(Observable2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new ObservableTransform(source, function, kind).subscribeObserver(observer);
    }
}
