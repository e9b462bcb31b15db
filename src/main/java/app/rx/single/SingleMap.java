package app.rx.single;

import app.rx.Single2;
import app.rx.SingleObserver;
import singles.SingleChainStep;

/** A single whose value is the source's value passed through the mapper (map). */
public final class SingleMap extends Single2<Object> {
    public final Single2 source;
    public final Object mapper;
    public final int kind;

    public SingleMap(Single2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        new SingleChainStep(source, mapper, 1).subscribe(observer);
    }
}
