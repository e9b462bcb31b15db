package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;

/** Set helpers for syncing: what two sets share, and what one adds or drops against the other. */
public final class Lazies {
    private Lazies() {
    }

    /** How target differs from current: a holds what both have, b what to add, c what to remove. */
    public static final class Diff {
        public final LinkedHashSet<String> a;
        public final LinkedHashSet<String> b;
        public final LinkedHashSet<String> c;

        public Diff(LinkedHashSet<String> a, LinkedHashSet<String> b, LinkedHashSet<String> c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static Diff partition(Collection<String> current, Collection<String> target) {
        LinkedHashSet<String> kept = new LinkedHashSet<>();
        LinkedHashSet<String> added = new LinkedHashSet<>();
        LinkedHashSet<String> removed = new LinkedHashSet<>();
        for (String item : target) {
            if (current.contains(item)) kept.add(item);
            else added.add(item);
        }
        for (String item : current) {
            if (!target.contains(item)) removed.add(item);
        }
        return new Diff(kept, added, removed);
    }
}
