// Stand-in for ConstraintLayout's SolverVariable (androidx.constraintlayout.core), under its shortened name D.h_2.
package D;

/** A variable of the layout solver: v holds its nine goal strengths. */
public class h_2 {
    public final float[] v = new float[9];
}
