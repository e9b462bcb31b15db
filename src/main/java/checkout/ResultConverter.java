package checkout;

import app.functional.ValueMapper;

/** Converts lookup results for the checkout flows (kind: which one). */
public final class ResultConverter implements ValueMapper<Object, Object> {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 26: app/callbacks2/DispatchingCallback.java (fallback geocoder's result -> the address the stream gives)
            default:
                return value;
        }
    }
}
