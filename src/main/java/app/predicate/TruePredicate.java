package app.predicate;

import app.functional.ValuePredicate;

/** A predicate that accepts every value: test is true whatever it is given. */
public interface TruePredicate extends ValuePredicate {
    @Override
    default boolean test(Object value) {
        return true;
    }
}
