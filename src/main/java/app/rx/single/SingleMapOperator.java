package app.rx.single;

import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.single.MappedSingle;

/**
 * A single built on another single source: kind 1, the one its callers build, emits the mapper's
 * result for the value (as MappedSingle does for its plain kinds).
 */
public final class SingleMapOperator extends Single2<Object> {
    public final Object source;
    public final ValueMapper mapper;
    public final int kind;

    public SingleMapOperator(Object source, ValueMapper mapper, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("SingleMapOperator has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        new MappedSingle(source, mapper, kind).subscribe(observer);
    }
}
