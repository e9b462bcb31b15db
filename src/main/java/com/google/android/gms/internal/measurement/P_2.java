package com.google.android.gms.internal.measurement;

/** Number rules of the measurement client's filter scripts. */
public final class P_2 {

    private P_2() {
    }

    /**
     * A script number as an int, the way scripts convert: NaN and 0 give 0, infinities and values
     * past the int range saturate, anything else drops its fraction towards zero.
     */
    public static int j(Double value) {
        if (value == null || value.isNaN() || value == 0.0) return 0;
        double d = value;
        if (d >= Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (d <= Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) (Math.signum(d) * Math.floor(Math.abs(d)));
    }
}
