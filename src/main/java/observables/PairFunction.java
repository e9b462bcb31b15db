// Written from its callers: OrderPresenter (the address relay with repeats dropped, compared by the given pair filter).
package observables;

import app.functional.PairFilter;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * Kind 5: the items of source, each dropped when the comparer finds it the same as the item
 * before it (distinct until changed).
 */
public final class PairFunction extends Observable2 {
    public final Object source;
    public final PairFilter comparer;
    public final int kind;

    public PairFunction(Object source, PairFilter comparer, int kind) {
        this.source = source;
        this.comparer = comparer;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable2.from(source).distinctUntilChanged(comparer).subscribe(observer);
    }
}
