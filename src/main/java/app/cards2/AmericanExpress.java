/*
 * Stateless tag under ActivityLayouts: every AmericanExpress instance, the shared INSTANCE
 * included, compares equal to the others and shares one constant hash code.
 */
package app.cards2;

import layouts.ActivityLayouts;

public final class AmericanExpress extends ActivityLayouts {
    public static final AmericanExpress INSTANCE = new AmericanExpress(8);

    public AmericanExpress(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AmericanExpress)) {
            return false;
        }
        // Any other AmericanExpress instance is equal too, whatever int its constructor received.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1862716224;
    }

    @Override
    public final String toString() {
        return "AmericanExpress";
    }
}
