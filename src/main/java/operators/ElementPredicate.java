// Written from its callers: OrderPresenter (the wallet check: each address state's availability request, sent by the mapper).
package operators;

import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * Kind 2: each item of source through the mapper, which answers with a single (Sh.t_2) or a stream; the answers'
 * values in its place (a flatMap of singles).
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
        Observable2.from(source).flatMap((app.functional.ValueMapper) value -> {
            Object answer = ((app.functional.ValueMapper) predicate).apply(value);
            return answer instanceof Sh.t_2 ? ((Sh.t_2) answer).toStream() : answer;
        }).subscribe(observer);
    }
}
