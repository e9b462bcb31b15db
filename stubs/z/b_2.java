// Stand-in for the card view's shadow inset rules under R8's short name (z.b_2), with the members app.localization.LocalizedText calls.
package z;

/** The insets a card keeps for its shadow: the shadow padding, plus the part of the corner the content must clear when corners may overlap. */
public final class b_2 {
    private static final double CORNER = 1 - Math.cos(Math.toRadians(45));

    private b_2() {
    }

    /** The left and right inset. */
    public static float a(float padding, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (padding + CORNER * radius) : padding;
    }

    /** The top and bottom inset: the shadow falls more below, so half as much again. */
    public static float b(float padding, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (padding * 1.5f + CORNER * radius) : padding * 1.5f;
    }
}
