package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;

/** Set helpers for syncing: what two sets share, and what one adds or drops against the other. */
public final class Lazies {
    private Lazies() {
    }

    /** How target differs from current: a holds what both have, b what to add, c what to remove. */
    public static final class Diff {
        @SuppressWarnings("rawtypes")
        public final LinkedHashSet a;
        @SuppressWarnings("rawtypes")
        public final LinkedHashSet b;
        @SuppressWarnings("rawtypes")
        public final LinkedHashSet c;

        @SuppressWarnings("rawtypes")
        public Diff(LinkedHashSet a, LinkedHashSet b, LinkedHashSet c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static Diff partition(Collection<?> current, Collection<?> target) {
        LinkedHashSet<Object> kept = new LinkedHashSet<>();
        LinkedHashSet<Object> added = new LinkedHashSet<>();
        LinkedHashSet<Object> removed = new LinkedHashSet<>();
        for (Object item : target) {
            if (current.contains(item)) kept.add(item);
            else added.add(item);
        }
        for (Object item : current) {
            if (!target.contains(item)) removed.add(item);
        }
        return new Diff(kept, added, removed);
    }
}
