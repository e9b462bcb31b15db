// Written from its callers: CreateOrderStream2 (filters and maps the order form's state tags before they are published).
package app.checkout.state;

import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * For the order form's published state tags: as a filter it passes a set of tags only when it
 * differs from the last one it passed (so the screens see each change once); as a mapper it gives
 * a read-only copy of the set, so later changes of the combined set do not reach the subscribers.
 */
public final class SelectedSetFilter implements ValuePredicate<Object>, ValueMapper<Object, Object> {
    /** The graph whose state is filtered (its publisher). */
    public final Object host;
    private Object last;
    private boolean hasLast;

    public SelectedSetFilter(Object host) {
        this.host = host;
    }

    @Override
    public synchronized boolean test(Object tags) {
        if (tags == null) {
            return false;
        }
        if (hasLast && Objects.equals(last, tags)) {
            return false;
        }
        hasLast = true;
        last = new HashSet<>((Set<?>) tags);
        return true;
    }

    @Override
    public Object apply(Object tags) {
        return Collections.unmodifiableSet(new HashSet<>((Set<?>) tags));
    }
}
