// Written from its callers: CreateOrderStream2 (the combiner of the first group of the order form's loading tags).
package combine;

import app.functional.ValueMapper;

/**
 * Hands the array of the latest values of the combined streams to the captured mapper; kind 21
 * is the order form's first group of loading tags (eight sets).
 */
public final class ArrayCombiner implements ValueMapper<Object[], Object> {
    public final ValueMapper mapper;
    public final int kind;

    public ArrayCombiner(ValueMapper mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object[] values) {
        if (kind == 21 && values.length != 8) {
            throw new IllegalArgumentException("Array of size 8 expected but got " + values.length);
        }
        return mapper.apply(values);
    }
}
