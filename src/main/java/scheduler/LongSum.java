package scheduler;

import java.util.function.BinaryOperator;

/** Adds two counts. */
public final class LongSum implements BinaryOperator<Long> {
    @Override
    public Long apply(Long a, Long b) {
        return a + b;
    }
}
