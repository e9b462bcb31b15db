package app.adapters;

import app.functional.BinaryMapper;
import java.util.function.Function;

/**
 * Lets a two-value mapper combine the latest values of two streams (kind 26, the one its callers
 * build): the first and second entries of the array go to the mapper.
 */
public final class CombinerAdapter implements Function<Object[], Object> {
    public final BinaryMapper mapper;
    public final int kind;

    public CombinerAdapter(BinaryMapper mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object[] values) {
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        return mapper.apply(values[0], values[1]);
    }
}
