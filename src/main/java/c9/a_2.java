package c9;

/**
 * The standard normal distribution (mean 0, standard deviation 1): a(x) is its cumulative
 * probability; the field a is sqrt(2), the scale the quantile puts on the inverse error function.
 */
public final class a_2 {
    public static final double a = Math.sqrt(2.0);

    /** P(X <= x) for a standard normal X. */
    public double a(double x) {
        return 0.5 * erfc(-x / a);
    }

    /** The complementary error function, with a fractional error below 1.2e-7 everywhere. */
    static double erfc(double x) {
        double z = Math.abs(x);
        double t = 1.0 / (1.0 + 0.5 * z);
        double ans = t * Math.exp(-z * z - 1.26551223 + t * (1.00002368 + t * (0.37409196 + t * (0.09678418
                + t * (-0.18628806 + t * (0.27886807 + t * (-1.13520398 + t * (1.48851587
                + t * (-0.82215223 + t * 0.17087277)))))))));
        return x >= 0 ? ans : 2.0 - ans;
    }
}
