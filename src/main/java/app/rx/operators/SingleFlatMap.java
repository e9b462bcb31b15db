package app.rx.operators;

import app.rx.Single2;
import app.rx.SingleObserver;
import singles.SingleChainStep;

/** A single that runs the single the mapper gives for the source's value and ends as it ends (flatMap). */
public final class SingleFlatMap extends Single2<Object> {
    public final Single2 source;
    public final Object mapper;
    public final int kind;

    public SingleFlatMap(Single2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        new SingleChainStep(source, mapper, 0).subscribe(observer);
    }
}
