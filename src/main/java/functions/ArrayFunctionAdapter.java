package functions;

import app.functional.ValueMapper;

/**
 * Turns a zip's array of values into one result: kind 0 hands the whole array to the mapper,
 * which checks its size and unpacks it.
 */
public final class ArrayFunctionAdapter implements ValueMapper<Object[], Object> {
    public final ValueMapper mapper;
    public final int kind;

    public ArrayFunctionAdapter(ValueMapper mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object[] values) {
        if (kind != 0) {
            throw new IllegalStateException("ArrayFunctionAdapter: unknown kind " + kind);
        }
        return mapper.apply(values);
    }
}
