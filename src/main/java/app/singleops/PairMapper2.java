// Written from its caller (DispatchingSupplier kind 10): a single whose value is mapped by a step (kinds 1 to 3).
package app.singleops;

import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;

/** Maps the source single's value through mapper; a failure in the mapper ends it with that error. */
public final class PairMapper2 extends Single2<Object> {
    public final Single2<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public PairMapper2(Single2<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.map(mapper).subscribe(observer);
    }
}
