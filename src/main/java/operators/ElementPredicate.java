// Written from its callers: OrderPresenter (the address states the wallet check takes: those the filter passes).
package operators;

import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * Kind 2: the items of source that the predicate passes (a predicate, or a mapper that answers
 * true for the items it passes).
 */
public final class ElementPredicate extends Observable2 {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public ElementPredicate(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable2.from(source).filter((ValuePredicate) this::passes).subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    private boolean passes(Object value) {
        if (predicate instanceof ValuePredicate) {
            return ((ValuePredicate) predicate).test(value);
        }
        if (predicate instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate<Object>) predicate).test(value);
        }
        return Boolean.TRUE.equals(((app.functional.ValueMapper) predicate).apply(value));
    }
}
