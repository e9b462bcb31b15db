// Written from its caller (payment4.DispatchAdapter2 kind 2): a function of one kind over the entries of a payment answer.
package wrappers;

import java.util.Map;
import java.util.function.Function;

/**
 * Maps one entry of a payment answer; kind 5 gives an entry's value (a map entry's value, any
 * other entry as it is).
 */
public final class IntWrapper implements Function<Object, Object> {
    public final int kind;

    public IntWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        if (kind == 5 && entry instanceof Map.Entry) {
            return ((Map.Entry<?, ?>) entry).getValue();
        }
        return entry;
    }
}
