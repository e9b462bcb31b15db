// Written from its callers: the reduce step of PaymentOps.mapQuad (a stream reduced starting from a given Optional).
package app.payment4;

import java.util.Optional;
import java.util.function.BinaryOperator;

/**
 * Reduces optional results to the first one that is present: of two, the left one when present,
 * else the right one when present, else the starting Optional it was made with.
 */
public final class OptionalReducer implements BinaryOperator<Object> {
    public final Optional<?> identity;

    public OptionalReducer(Optional<?> identity) {
        this.identity = identity;
    }

    @Override
    public Object apply(Object left, Object right) {
        if (isPresent(left)) {
            return left;
        }
        if (isPresent(right)) {
            return right;
        }
        return identity;
    }

    private static boolean isPresent(Object value) {
        return value instanceof Optional ? ((Optional<?>) value).isPresent() : value != null;
    }
}
