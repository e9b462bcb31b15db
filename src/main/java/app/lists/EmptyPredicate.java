package app.lists;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

/** Tells empty entries of a list: null, an empty text, collection or map, or an empty Optional. kind tells the call sites apart. */
public final class EmptyPredicate implements Predicate<Object> {
    public final int kind;

    public EmptyPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (item == null) {
            return true;
        }
        if (item instanceof CharSequence) {
            return ((CharSequence) item).length() == 0;
        }
        if (item instanceof Collection) {
            return ((Collection<?>) item).isEmpty();
        }
        if (item instanceof Map) {
            return ((Map<?, ?>) item).isEmpty();
        }
        return item instanceof Optional && !((Optional<?>) item).isPresent();
    }
}
