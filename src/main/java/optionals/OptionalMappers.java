// Written from its callers (SwitchedCallback kind 8): the mappings applied to an Optional's value, chosen by kind.
package optionals;

import java.util.Date;
import java.util.function.Function;

/**
 * Maps an Optional's value, by kind: 2 turns a point in time (epoch milliseconds as a number, a
 * Date or an Instant) into its epoch milliseconds, the "since" of an upload-record query.
 */
public final class OptionalMappers implements Function<Object, Object> {
    public final int kind;

    public OptionalMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("OptionalMappers has no kind " + kind);
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return ((java.time.Instant) value).toEpochMilli();
    }
}
