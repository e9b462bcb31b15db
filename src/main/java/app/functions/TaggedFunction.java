package app.functions;

import java.util.Map;
import java.util.function.Function;

/**
 * A small mapping picked by kind: 23 gives an entry's key (the ids to request of a list of
 * id-and-cached-value entries). No other kind is known; it fails.
 */
public final class TaggedFunction implements Function<Object, Object> {
    public final int kind;

    public TaggedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 23) {
            return ((Map.Entry<?, ?>) value).getKey();
        }
        throw new IllegalStateException("Unknown TaggedFunction kind " + kind);
    }
}
