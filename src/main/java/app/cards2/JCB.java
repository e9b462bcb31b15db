/*
 * Tag value under ActivityLayouts that carries no state of its own: every JCB instance equals
 * every other JCB instance, and all share one fixed hash code.
 */
package app.cards2;

import layouts.ActivityLayouts;

public final class JCB extends ActivityLayouts {
    public static final JCB INSTANCE = new JCB(8);

    public JCB(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JCB)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1576527271;
    }

    @Override
    public final String toString() {
        return "JCB";
    }
}
