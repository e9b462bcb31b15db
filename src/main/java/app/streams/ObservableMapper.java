package app.streams;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A stream of the source's items passed through mapper, in order; the first error or the
 * completion of the source ends it. kind tells the call sites apart; with kind 2 the mapper gives
 * a single for each item (the payment-account page syncer's card save), and its value is emitted;
 * with kind 5 the mapper is a predicate (the documents list's image rows, its present results) that
 * keeps the items it accepts.
 */
public final class ObservableMapper extends Observable2 {
    public final Observable2 source;
    public final ValueMapper mapper;
    public final int kind;

    public ObservableMapper(Observable2 source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable2 mapped = kind == 2
                ? source.flatMap(value -> Observable2.from(((Sh.t_2) mapper.apply(value)).toStream()), 1)
                : kind == 5 ? source.filter((app.functional.ValuePredicate) mapper)
                : source.map(mapper);
        mapped.subscribe(observer);
    }
}
