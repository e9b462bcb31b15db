package lists;

import java.util.function.Function;

import locale.CachedNumberFormatter;
import locale.CoreLocale;

/**
 * A factory function for the per-locale caches, its behaviour chosen by kind: kind 4 makes the
 * number formatter of a locale (what CachedNumberFormatter.CACHE holds).
 */
public final class ListFactory implements Function<Object, Object> {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        switch (kind) {
            case 4:
                return new CachedNumberFormatter((CoreLocale) key);
            default:
                throw new IllegalStateException("No factory for kind " + kind);
        }
    }
}
