package util;

import app.functional.ValueMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/**
 * Collection helpers.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /**
     * Each item of items mapped by mapper (a ValueMapper or a java.util.function.Function), in
     * order, as a new list.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList mapAll(Collection items, Object mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            if (mapper instanceof ValueMapper) {
                result.add(((ValueMapper) mapper).apply(item));
            } else {
                result.add(((Function<Object, Object>) mapper).apply(item));
            }
        }
        return result;
    }
}
