// Written from its caller (ListPresenter2.sectionsStream): a source whose items pass through the mapper,
// chained onto another operator; variant as SourceOperator's.
package app.streams;

import app.functional.ValueMapper;
import app.operators.SourceOperator;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;

public final class ChainedOperator extends Observable2 {
    public final StreamSource source;
    public final ValueMapper mapper;
    public final int variant;

    public ChainedOperator(StreamSource source, ValueMapper mapper, int variant) {
        this.source = source;
        this.mapper = mapper;
        this.variant = variant;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new SourceOperator(source, mapper, variant).subscribe(observer);
    }
}
