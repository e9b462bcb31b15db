package A3;

/** Stand-in for Play Core's app-update component holder (shortened A3.k): b is the one component, made on first use. */
public final class k {
    public static r4.e_2 b;

    private k() {
    }
}
