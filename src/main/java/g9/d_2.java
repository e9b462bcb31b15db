package g9;

/** Math helpers of the distribution code. */
public final class d_2 {
    private d_2() {
    }

    /** The natural logarithm of x; when hiPrec is given, its first slot gets the result and the second 0. */
    public static double c(double x, double[] hiPrec) {
        double result = Math.log(x);
        if (hiPrec != null) {
            hiPrec[0] = result;
            hiPrec[1] = 0.0;
        }
        return result;
    }
}
