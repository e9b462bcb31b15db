/*
 * Samples a random number of padding bytes for a given size, working in log space. For sizes below
 * a fixed cap of 9 MiB, it draws q uniformly between the values sharedHelper.a gives at the size's
 * standardized log and at the cap's. It then maps q through a three-piece polynomial and undoes
 * the log-space scaling to get a target size. The constructor computes the cap's value once, so
 * each call needs only the value for the given size.
 */
package app.distribution;

import app.logging.Logger2;

import java.util.concurrent.ThreadLocalRandom;

public final class LognormalSizeSampler implements SizeSampler {

    /**
     * Shared by every sampler; its method a turns a standardized log size into one end of the
     * interval the random draw spans.
     */
    public static final c9.a_2 sharedHelper = new c9.a_2();

    public final int minSize;
    /**
     * mean and stdDev are in log space: every size enters as (log(size) - mean) / stdDev.
     */
    public final double mean;
    public final double stdDev;
    /**
     * sharedHelper.a at the standardized log of the cap, 9 MiB (9437184 bytes); the cap is fixed,
     * so this is computed once per sampler.
     */
    public final double maxLogDiff;

    public LognormalSizeSampler(int minSize, double mean, double stdDev) {
        // mean and stdDev must be above zero, while minSize may be zero.
        if (mean <= 0 || stdDev <= 0 || minSize < 0) {
            throw new IllegalArgumentException("minSize, mean and stdDev must be positive");
        }
        this.minSize = minSize;
        this.mean = mean;
        this.stdDev = stdDev;
        double minThreshold = (Math.log(9.0f * 1024 * 1024) - mean) / stdDev;
        this.maxLogDiff = sharedHelper.a(minThreshold);
    }

    @Override
    public int extraBytesFor(int commonSize) {
        // Sizes at or above the 9 MiB cap get no padding, and nothing is drawn for them.
        if (commonSize >= 9.0f * 1024 * 1024) {
            return 0;
        }
        // A size below minSize is raised to it first: with minSize 4096, a commonSize of 1000 uses
        // log(4096).
        double logSize = Math.log(Math.max(commonSize, minSize));
        double z = (logSize - mean) / stdDev;
        double p1 = sharedHelper.a(z);
        // p2 is the width of the draw interval; nextDouble lies in [0, 1), so q runs from p1 up to
        // but not including maxLogDiff.
        double p2 = maxLogDiff - p1;
        double q = ThreadLocalRandom.current().nextDouble() * p2 + p1;
        // The next steps need q within [0, 1]; outside it the call throws instead of returning a
        // size.
        if (q < 0.0 || q > 1.0) {
            throw new d9.b_2(e9.c_2.OUT_OF_RANGE_SIMPLE, q, new Object[] {0, 1});
        }
        double scale = c9.a_2.a * 1.0;
        // x maps q from [0, 1] onto [-1, 1], so (1 + x)(1 - x) equals 1 - x², which reaches zero
        // at either end.
        double x = q * 2.0 - 1.0;
        double w = -g9.d_2.c((1.0 + x) * (1.0 - x), null);
        // Piecewise polynomial approximation, each piece evaluated in Horner form.
        double p;
        // w picks the piece: below 6.25 a polynomial in w - 3.125, below 16 one in sqrt(w) - 3.25,
        // above that one in sqrt(w) - 5.
        if (w < 6.25) {
            double t = w - 3.125;
            p = -3.64441206401782e-21;
            p = p * t - 1.6850591381820166e-19;
            p = p * t + 1.28584807152564e-18;
            p = p * t + 1.1157877678025181e-17;
            p = p * t - 1.333171662854621e-16;
            p = p * t + 2.0972767875968562e-17;
            p = p * t + 6.637638134358324e-15;
            p = p * t - 4.054566272975207e-14;
            p = p * t - 8.151934197605472e-14;
            p = p * t + 2.6335093153082323e-12;
            p = p * t - 1.2975133253453532e-11;
            p = p * t - 5.415412054294628e-11;
            p = p * t + 1.0512122733215323e-09;
            p = p * t - 4.112633980346984e-09;
            p = p * t - 2.9070369957882005e-08;
            p = p * t + 4.2347877827932404e-07;
            p = p * t - 1.3654692000834679e-06;
            p = p * t - 1.3882523362786469e-05;
            p = p * t + 0.00018673420803405714;
            p = p * t - 0.000740702534166267;
            p = p * t - 0.006033670871430149;
            p = p * t + 0.24015818242558962;
            p = p * t + 1.6536545626831027;
        } else if (w < 16.0) {
            double t = Math.sqrt(w) - 3.25;
            p = 2.2137376921775787e-09;
            p = p * t + 9.075656193888539e-08;
            p = p * t - 2.7517406297064545e-07;
            p = p * t + 1.8239629214389228e-08;
            p = p * t + 1.5027403968909828e-06;
            p = p * t - 4.013867526981546e-06;
            p = p * t + 2.9234449089955446e-06;
            p = p * t + 1.2475304481671779e-05;
            p = p * t - 4.7318229009055734e-05;
            p = p * t + 6.828485145957318e-05;
            p = p * t + 2.4031110387097894e-05;
            p = p * t - 0.0003550375203628475;
            p = p * t + 0.0009532893797373805;
            p = p * t - 0.0016882755560235047;
            p = p * t + 0.002491442096107851;
            p = p * t - 0.003751208507569241;
            p = p * t + 0.005370914553590064;
            p = p * t + 1.0052589676941592;
            p = p * t + 3.0838856104922208;
        } else if (Double.isInfinite(w)) {
            p = Double.POSITIVE_INFINITY;
        } else {
            double t = Math.sqrt(w) - 5.0;
            p = -2.7109920616438573e-11;
            p = p * t - 2.555641816996525e-10;
            p = p * t + 1.5076572693500548e-09;
            p = p * t - 3.789465440126737e-09;
            p = p * t + 7.61570120807834e-09;
            p = p * t - 1.496002662714924e-08;
            p = p * t + 2.914795345090108e-08;
            p = p * t - 6.771199775845234e-08;
            p = p * t + 2.2900482228026655e-07;
            p = p * t - 9.9298272942317e-07;
            p = p * t + 4.526062597223154e-06;
            p = p * t - 1.968177810553167e-05;
            p = p * t + 7.599527703001776e-05;
            p = p * t - 0.00021503011930044477;
            p = p * t - 0.00013871931833623122;
            p = p * t + 1.0103004648645344;
            p = p * t + 4.849906401408584;
        }
        double standardQuantile = p * x * scale + 0.0;
        // Scaling back out of log space: multiplying by stdDev and adding mean gives a log size,
        // and exp turns it into bytes.
        double logMaxSize = standardQuantile * stdDev + mean;
        double maxSize = Math.exp(logMaxSize);
        // Rounded up to whole bytes: a target of 5000.2 gives 5001, so a commonSize of 1000 yields
        // 4001 extra bytes.
        int sampledSize = (int)Math.ceil(maxSize);
        // Floored at zero, so a target below commonSize adds nothing.
        return Math.max(sampledSize - commonSize, 0);
    }

    @Override
    public String toString() {
        // Names the distribution followed by its three parameters.
        return Logger2.format("%s(%d,%f,%f)", "lognormal", minSize, mean, stdDev);
    }
}
