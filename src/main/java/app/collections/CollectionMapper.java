package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.function.Function;

/** Copies a collection into an unmodifiable one: kind 8 a set (in first-seen order), kind 9 (and any other) a list. */
public final class CollectionMapper implements Function<Object, Object> {
    public final int kind;

    public CollectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Collection<?> items = (Collection<?>) value;
        if (kind == 8) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(items));
        }
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
