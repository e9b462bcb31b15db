/*
 * Stateless marker under ActivityLayouts: every Visa instance, INSTANCE or new, is equal to the
 * others and returns one constant hash.
 */
package app.cards2;

import layouts.ActivityLayouts;

public final class Visa extends ActivityLayouts {
    public static final Visa INSTANCE = new Visa(8);

    public Visa(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Visa)) {
            return false;
        }
        // Any other Visa object is equal as well, whatever int its constructor received.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1627309519;
    }

    @Override
    public final String toString() {
        return "Visa";
    }
}
