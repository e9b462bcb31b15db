// Written from its caller (DispatchingSupplier kind 9): turns an API call's response into the task's result.
package app.taskbridge;

import app.functional.ValueMapper;

/** Hands the response to the converter and gives what it makes. */
public final class ResultMapper implements ValueMapper<Object, Object> {
    public final ValueMapper converter;

    public ResultMapper(ValueMapper converter) {
        this.converter = converter;
    }

    @Override
    public Object apply(Object response) {
        return converter.apply(response);
    }
}
