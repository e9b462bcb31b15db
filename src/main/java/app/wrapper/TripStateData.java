package app.wrapper;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * A test that passes only values equal to the expected one (an order change result, say).
 */
public final class TripStateData implements Predicate<Object>, app.functional.ValuePredicate {
    public final Object expected;

    public TripStateData(Object expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(Object value) {
        return Objects.equals(expected, value);
    }
}
