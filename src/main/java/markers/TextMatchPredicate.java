package markers;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * Whether a list entry matches a search query: mode 1 (a numeric query) matches entries whose
 * code starts with it, mode 0 entries whose name contains it, ignoring case.
 */
public final class TextMatchPredicate implements Predicate<Object> {
    public final String query;
    public final int mode;

    public TextMatchPredicate(String query, int mode) {
        this.query = query;
        this.mode = mode;
    }

    @Override
    public boolean test(Object value) {
        ListEntry entry = (ListEntry) value;
        if (mode == 1) {
            return entry.code != null && entry.code.startsWith(query);
        }
        return entry.name != null
                && entry.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
