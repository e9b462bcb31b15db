/*
 * Marker type under ActivityLayouts: equality depends only on the class, so any two Discover
 * objects, INSTANCE or newly built, are equal.
 */
package app.cards2;

import layouts.ActivityLayouts;

public final class Discover extends ActivityLayouts {
    public static final Discover INSTANCE = new Discover(8);

    public Discover(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Discover)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, which keeps it consistent with the class-only equality above.
        return 486669785;
    }

    @Override
    public final String toString() {
        return "Discover";
    }
}
