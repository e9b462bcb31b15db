// A stream of the source's items passed through a mapper; it maps as MapOperator does for the same variant.
package operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.operators.MapOperator;

public final class TransformOperator extends Observable2 {
    public final StreamSource source;
    public final Object mapper;
    public final int variant;

    public TransformOperator(StreamSource source, Object mapper, int variant) {
        this.source = source;
        this.mapper = mapper;
        this.variant = variant;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new MapOperator(source, mapper, variant).subscribe(observer);
    }
}
