package app.rx.operators;

import app.rx.Single2;
import app.rx.SingleObserver;
import singles.SingleChainStep;

/**
 * A single that runs the single the mapper gives for the source's value and ends as it ends (flatMap);
 * kind 3 gives the source's outcome and then runs the mapper as an action (doFinally).
 */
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
        if (kind == 3) {
            new app.rx.single.SingleDoFinally(source, mapper, 0).subscribe(observer);
            return;
        }
        new SingleChainStep(source, mapper, 0).subscribe(observer);
    }
}
