/*
 * Tag value under ActivityLayouts with no state of its own: all DinersClub instances are equal to
 * each other and report the same fixed hash code.
 */
package app.cards2;

import layouts.ActivityLayouts;

public final class DinersClub extends ActivityLayouts {
    public static final DinersClub INSTANCE = new DinersClub(8);

    public DinersClub(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DinersClub)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so every DinersClub instance acts as one key in hash-based
        // collections.
        return 1271220355;
    }

    @Override
    public final String toString() {
        return "DinersClub";
    }
}
