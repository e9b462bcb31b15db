// Stand-in for play-services-basement's Preconditions under the short name the code calls (O2.D_2).
package O2;

/** Argument checks: i(o) fails with a NullPointerException when o is null, else gives o back. */
public final class D_2 {
    private D_2() {
    }

    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
