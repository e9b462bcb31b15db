/*
 * Stateless marker under ActivityLayouts: any two MasterCard objects compare equal and return the
 * same constant hash, whatever int they were built with.
 */
package app.cards2;

import layouts.ActivityLayouts;

public final class MasterCard extends ActivityLayouts {
    public static final MasterCard INSTANCE = new MasterCard(8);

    public MasterCard(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MasterCard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is fixed, matching equality that ignores instance data.
        return 1255989890;
    }

    @Override
    public final String toString() {
        return "MasterCard";
    }
}
