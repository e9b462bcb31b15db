package mappers;

import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import java.util.Collection;
import java.util.List;

/** Tests and maps location lookup results, one job per kind (24: found anything, 25: the first result). */
public final class IndexedMapper implements ValueMapper<Object, Object>, ValuePredicate<Object>, java.util.function.Function<Object, Object> {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    /** Kind 24 (payment/checkout/TaskFactory.kt): keeps a lookup result only when it holds something. */
    @Override
    public boolean test(Object value) {
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        return value != null;
    }

    /** Kind 25 (app/flow3/LookupMapper.java): the first of the resolved results (a single result as it is). */
    @Override
    public Object apply(Object value) {
        // Kinds 17 to 19 (TextPresenter.extractText's steps on an optional text): the value's text,
        // its digits alone (an amount field shows "0.01"), and null for no digits.
        if (kind == 17) {
            return value instanceof CharSequence ? value.toString() : value;
        }
        if (kind == 18) {
            return value.toString().replaceAll("[^0-9]", "");
        }
        if (kind == 19) {
            return value.toString().isEmpty() ? null : value;
        }
        // Kind 10 (PaymentOps 24): the found item as a one-item source.
        if (kind == 10) {
            return new ItemSource(value);
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return list.isEmpty() ? null : list.get(0);
        }
        return value;
    }

    /** One item, then completion: a stream, and a Source as PaymentOps 24 casts it. */
    static final class ItemSource extends app.rx.Observable implements app.rx.Source {
        final Object item;

        ItemSource(Object item) {
            this.item = item;
        }

        @Override
        public void subscribeActual(app.rx.StreamObserver observer) {
            app.rx.Observable.just(item).subscribe(observer);
        }

        @Override
        public void subscribe(app.rx.Observer observer) {
            observer.onNext(item);
            observer.onComplete();
        }
    }
}
