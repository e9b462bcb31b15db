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
        // Kinds 17 to 19 (TextPresenter.extractText's steps on an optional text): the value's text.
        if (kind >= 17 && kind <= 19) {
            return value instanceof CharSequence ? value.toString() : value;
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return list.isEmpty() ? null : list.get(0);
        }
        return value;
    }
}
