// Written from its callers: CreateOrderStream2 (the combiner of a combineLatestArray over the order form's first group of nodes).
package functional;

import app.functional.ValueMapper;

/** Hands the array of the latest values of the combined streams to the captured mapper. */
public final class ArrayFunction implements ValueMapper<Object[], Object> {
    public final ValueMapper mapper;

    public ArrayFunction(ValueMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object[] values) {
        return mapper.apply(values);
    }
}
