// Written from its callers: CreateOrderStream2 (the combiner of the last group of the order form's loading tags).
package adapter;

import app.functional.ValueMapper;

/** Hands the array of the latest values of the combined streams to the captured mapper. */
public final class FunctionAdapter implements ValueMapper<Object[], Object> {
    public final ValueMapper mapper;

    public FunctionAdapter(ValueMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object[] values) {
        return mapper.apply(values);
    }
}
