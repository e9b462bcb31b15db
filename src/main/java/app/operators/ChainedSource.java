package app.operators;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;

/**
 * Passes each item of the source through the mapper (variant 3, the one the screens build), as
 * SourceOperator does; a mapper that throws or returns null ends the stream with that error.
 */
public final class ChainedSource extends Observable2 {
    public final StreamSource source;
    public final ValueMapper mapper;
    public final int variant;

    public ChainedSource(StreamSource source, ValueMapper mapper, int variant) {
        this.source = source;
        this.mapper = mapper;
        this.variant = variant;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new SourceOperator(source, mapper, variant).subscribeActual(observer);
    }
}
