// Stand-in for R8's outlined StringBuilder helper in ConstraintLayout's solver (androidx.constraintlayout.core), under its shortened name D.g_2.
package D;

/** c starts a StringBuilder with the given text. */
public final class g_2 {
    private g_2() {
    }

    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }
}
