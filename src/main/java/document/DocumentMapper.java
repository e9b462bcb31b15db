package document;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/** Maps a stream value by kind (20: the collection of a map's current errors, copied into a list for the order form). */
public final class DocumentMapper implements Function<Object, Object> {
    public final int kind;

    public DocumentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                // A snapshot, so later changes of the map don't reach the node's value.
                return new ArrayList<Object>((Collection<?>) value);
            default:
                return value;
        }
    }
}
