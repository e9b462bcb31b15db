package conditions;

import java.util.function.Predicate;

/** A test that decides whether a value passes on down a stream. */
public interface FilterCondition extends Predicate<Object> {
}
